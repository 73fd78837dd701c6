package unnamed;

import android.content.Context;

/**
 * Presenter for the withdraw screen. It forwards five requests to the CashWithdrawApi model:
 * withdraw methods, the bound account, wallet account, wallet permission, and the withdraw
 * submission. Each one returns at once when no view is attached and is skipped when the model is
 * null, and the view is passed along for the result. destroy calls release(), and onRelease
 * cancels the model.
 */
public class CashWithdrawPresenter extends BasePresenter<CashWithdrawApi,WithdrawView> {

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
     * str is forwarded as the model's cardType.
     */
    public void loadBoundAccount(Context context,String str) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadBoundAccount(context,this.getView(),str);
        }
    }

    /**
     * str, str2 and str3 reach the model in that order, as cashAmt, cashMode and accountId, so
     * callers must keep that order.
     */
    public void submitWithdraw(Context context,String str,String str2,String str3) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.submitWithdraw(context,this.getView(),str,str2,str3);
        }
    }

    public void loadWithdrawMethods(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadWithdrawMethods(context,this.getView());
        }
    }

    public void loadWalletAccount(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadWalletAccount(context,this.getView());
        }
    }

    public void loadWalletPermission(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadWalletPermission(context,this.getView());
        }
    }

}
