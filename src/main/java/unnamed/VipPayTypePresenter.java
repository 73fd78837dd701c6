/*
 * Forwards the pay-type load for one oemProductId, given as str, to VipPayTypeApi with the
 * attached view; it is skipped without a view or a model, and onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

public class VipPayTypePresenter extends BasePresenter<VipPayTypeApi, VipPayTypeView> {

    public void destroy() {
        release();
    }

    public void loadPayTypes(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadPayTypes(context,getView(),str);
        }
    }


    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
