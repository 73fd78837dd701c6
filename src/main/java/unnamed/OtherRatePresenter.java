/*
 * Loads other-rate products for a merchant type through the OtherRateApi model; release cancels
 * the model's requests.
 */
package unnamed;

import android.content.Context;

public class OtherRatePresenter extends BasePresenter<OtherRateApi,OtherRateProductView> {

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
     * str is the merchant type; skipped silently when the view or model is missing.
     */
    public void requestOtherRateProducts(Context context,String str) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadOtherRateProducts(context,this.getView(),str);
        }
    }
}
