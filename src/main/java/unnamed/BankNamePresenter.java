/*
 * Requests the bank name list from the BankNameApi model for the current view; onRelease calls
 * cancel on the model.
 */
package unnamed;

import android.content.Context;

/**
 * 银行名称 Presenter
 */
public class BankNamePresenter extends BasePresenter<BankNameApi, BankNameView> {

    public void refresh() {
        release();
    }

    /**
     * 加载银行名称
     */
    public void loadBankNames(Context context) {
        // Does nothing while no model is set.
        if (!isModelNull()) {
            model.loadBankNames(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
