/*
 * Passes an order number to the OrderInfoApi model, which reports to the attached view; release
 * cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class OrderInfoPresenter extends BasePresenter<OrderInfoApi,OrderInfoView > {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    /**
     * Silently skipped when no view is attached or no model is set.
     */
    public void requestOrderInfo(Context context,String str) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadOrderInfo(context,this.getView(),str);
        }
    }
}
