/*
 * Asks the VipUpgradeApi model to load the upgrade list for the attached view; the call is skipped
 * without a view or a model, and onRelease cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class VipUpgradePresenter extends BasePresenter<VipUpgradeApi, VipUpgradView> {

    public void destroy() {
        release();
    }

    public void loadUpgradeList(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadUpgradeList(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
