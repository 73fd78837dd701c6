package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 订单 Presenter
 */
public class OrderPresenter extends BasePresenter<SettingApi, BaseActionView> {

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
     * 加载订单数据
     */
    public void loadOrder(Context context, String orderId) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadSetting(context, getView(), orderId);
        }
    }

    /**
     * 保存订单
     */
    public void submitOrder(Context context, HashMap<String, String> data) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.saveSetting(context, getView(), data);
        }
    }
}
