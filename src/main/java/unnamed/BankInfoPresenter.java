/*
 * Passes a bank-info request through the BankInfoApi model to a JsonLoadView, and cancels the
 * model in onRelease.
 */
package unnamed;

import android.content.Context;

/**
 * 银行卡信息 Presenter
 */
public class BankInfoPresenter extends BasePresenter<BankInfoApi, JsonLoadView> {

    public void refresh() {
        release();
    }

    /**
     * 加载银行卡信息
     */
    public void loadBankInfo(Context context, String couponId) {
        if (!isModelNull()) {
            // couponId is passed on as the API's cardNo argument.
            model.loadBankInfo(context, getView(), couponId);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
