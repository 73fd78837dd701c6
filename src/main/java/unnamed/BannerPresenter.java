package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Banner Presenter
 */
public class BannerPresenter extends BasePresenter<StoreApi, AgentProvinceView> {

    public void refresh() {
        release();
    }

    /**
     * 加载banner数据
     */
    public void loadBanners(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadStore(context, getView());
        }
    }

    public void loadBannersDetail(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadStoreDetail(context, getView());
        }
    }

    public void loadBannersFiltered(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadStoreWithParams(context, getView(), params);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
