package unnamed;

import android.content.Context;

public class CachePresenter extends BasePresenter<RatingApi,WalletRechargeRecordView>{

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void loadRechargeRecords(Context context,String str,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.rate(context,getView(),str,num);
        }
    }

}
