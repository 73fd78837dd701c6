/*
 * Requests a page of orders from the PosOrderListApi model for the attached view; release cancels
 * the model's requests.
 */
package unnamed;

import android.content.Context;

public class PosOrderPresenter extends BasePresenter<PosOrderListApi,OrderListView> {

    /**
     * num is the page number; skipped without a view or model.
     */
    public void requestOrders(Context context, int num) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadOrders(context,this.getView(),num);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }
}
