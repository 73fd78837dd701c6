package unnamed;

import android.content.Context;

public class DetailPresenter extends BasePresenter<RechargeApi, AccountView> {

    public void destroy() {
        release();
    }

    public void loadDetail(Context context) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            model.loadRecharge(context,getView());
        }
    }

    public void checkPayResult(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.recharge(context,getView(),str);
        }
    }

    public void reportShareTask(Context context,String str,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.rechargeWithType(context,getView(),str,num);
        }
    }

    public void queryRecharge(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.queryRecharge(context,getView(),str);
        }
    }

    public void reportLocation(Context context,String str,String str2,String str3,String str4) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.rechargeFull(context,getView(),str,str2,str3,str4);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
