package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 通讯录 Presenter
 */
public class ContactPresenter extends BasePresenter<TradeApi, JsonResultStatusView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * 加载通讯录
     */
    public void loadContacts(Context context, HashMap<String, String> params) {
        if (!isModelNull()) {
            model.loadTrades(context, getView(), params);
        }
    }

    /**
     * 保存通讯录
     */
    public void syncContacts(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.saveTrade(context, getView(), data);
        }
    }
}
