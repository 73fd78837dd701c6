package unnamed;

import android.content.Context;

public class UploadPresenter extends BasePresenter<ComplaintApi,WalletIncomeView>{

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void getIncomeExpenditures(Context context,int num,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.submitComplaint(context,getView(),num,str,str2);
        }
    }

}
