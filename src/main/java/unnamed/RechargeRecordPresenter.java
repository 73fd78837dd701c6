/*
 * Loads paged recharge records through the RechargeRecordApi model for the view; release cancels
 * the model's requests.
 */
package unnamed;

import android.content.Context;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordApi,WalletRechargeRecordView>{

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * str is the account type and num the page number; skipped without a view or model.
     */
    public void loadRechargeRecords(Context context,String str,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadRechargeRecords(context,getView(),str,num);
        }
    }

}
