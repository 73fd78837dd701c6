/*
 * Requests a page of income and expenditure records from the AccountListApi model for the attached
 * WalletIncomeView; nothing is sent without a view or a model.
 */
package unnamed;

import android.content.Context;

public class WalletIncomePresenter extends BasePresenter<AccountListApi,WalletIncomeView>{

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
     * num, str and str2 reach loadIncomeExpenditures in the same order.
     */
    public void getIncomeExpenditures(Context context,int num,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadIncomeExpenditures(context,getView(),num,str,str2);
        }
    }

}
