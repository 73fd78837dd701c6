/*
 * Sends account and permission loads to the WalletAccountApi model for the attached
 * WalletAccountBindView. Each call returns at once without a view and is skipped without a model,
 * and onRelease cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class WalletAccountPresenter extends BasePresenter<WalletAccountApi,WalletAccountBindView> {

    public void destroy() {
        release();
    }

    public void loadAccount(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAccount(context,getView());
        }
    }

    public void loadPermission(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadPermission(context,getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
