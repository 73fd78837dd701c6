/*
 * Presenter that forwards the province load and the audit submission to its MerchantAuditDataApi
 * model. Each call does nothing while no view is attached or the model is null, and releasing the
 * presenter cancels the model's requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class MerchantAuditDataPresenter extends BasePresenter<MerchantAuditDataApi,ProvinceSelectView> {

    /**
     * Release hook that cancels the model's running requests when a model is present.
     */
    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    public void loadProvinces(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            // Always sends a fresh, empty parameter map.
            model.loadProvinces(context,this.getView(),new HashMap<String, String>());
        }
    }

    public void submitMerchantAudit(Context context,HashMap<String,String> hashMap) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.submitMerchantAudit(context,this.getView(),hashMap);
        }
    }
}
