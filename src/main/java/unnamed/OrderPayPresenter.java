/*
 * Asks the OrderPayApi model to check a payment result for the attached view; release cancels the
 * model's requests.
 */
package unnamed;

import android.content.Context;

public class OrderPayPresenter extends BasePresenter<OrderPayApi, SimpleActionView>{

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
     * str is the order id; skipped without a view or model.
     */
    public void checkPayResult(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.checkPayResult(context,getView(),str);
        }
    }
}
