package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 上报 Presenter
 */
public class ReportPresenter extends BasePresenter<OrderApi, JsonResultView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void submitReport(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.loadOrders(context, getView(), data);
        }
    }

    public void updateReport(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.submitOrder(context, getView(), data);
        }
    }
}
