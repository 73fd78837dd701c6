package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 通知 Presenter
 */
public class NoticePresenter extends BasePresenter<ShopApi, AgentAccountView> {

    public void refresh() {
        release();
    }

    public void loadNotice(Context context) {
        if (model != null) {
            model.loadShop(context, getView());
        }
    }

    public void loadNoticeFiltered(Context context, HashMap<String, String> params) {
        if (model != null) {
            model.loadShopWithParams(context, getView(), params);
        }
    }

    public void submitNotice(Context context, HashMap<String, String> data) {
        if (model != null) {
            model.saveShop(context, getView(), data);
        }
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }
}
