/*
 * Relays the wallet screen's account, cash-log and permission loads to the WalletApi model with
 * the attached WalletAccountView. Every method returns at once without a view and skips the model
 * when there is none, and onRelease cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class WalletPresenter extends BasePresenter<WalletApi,WalletAccountView> {
    public void destroy() {
        release();
    }

    /**
     * num is passed as the cash-log page.
     */
    public void loadCashLogPage(Context context,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadCashLogPage(context,getView(),num);
        }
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
