package unnamed;

import android.content.Context;

public class InterstitialPresenter extends BasePresenter<SmsApi,OrderInfoView > {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    public void requestOrderInfo(Context context,String str) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.sendSmsCode(context,this.getView(),str);
        }
    }
}
