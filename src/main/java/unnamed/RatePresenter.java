/*
 * Asks the ProductRateApi model for rate products for the attached view; release cancels the
 * model's requests.
 */
package unnamed;

import android.content.Context;

public class RatePresenter extends BasePresenter<ProductRateApi,RateProductView>{

    public void destroy() {
        release();
    }

    /**
     * Skipped silently when no view is attached or no model is set.
     */
    public void loadRateProducts(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadRateProducts(context,getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
