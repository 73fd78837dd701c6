/*
 * Presenter that pairs a MerchantAuditFormApi model with a ProvinceView. Each call is dropped when
 * no view is attached or the model is null; otherwise it is forwarded along with the attached
 * view.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 商户审核 Presenter
 */
public class MerchantAuditPresenter extends BasePresenter<MerchantAuditFormApi, ProvinceView> {

    /**
     * Only calls release; it starts no new request.
     */
    public void refresh() {
        release();
    }

    /**
     * 加载省市区
     */
    public void loadProvinces(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadProvinces(context, getView(), params);
        }
    }

    /**
     * 提交商户审核
     */
    public void submitMerchantAudit(Context context, HashMap<String, String> data) {
        if (getView() == null) return;
        if (!isModelNull()) {
            // The caller's map goes to the model unchanged, with no keys added.
            model.submitMerchantAudit(context, getView(), data);
        }
    }

    /**
     * Release hook that cancels the model's requests when a model is present.
     */
    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
