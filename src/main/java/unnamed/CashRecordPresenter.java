/*
 * Pages through cash records: loadPage passes the page number on to the model when a view is
 * attached and a model exists. destroy calls release(), and onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

public class CashRecordPresenter extends BasePresenter<CashRecordApi,WalletInfoView> {

    public void destroy() {
        release();
    }

    public void loadPage(Context context,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadCashRecords(context,getView(),num);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
