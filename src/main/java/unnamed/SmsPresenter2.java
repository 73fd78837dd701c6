package unnamed;

import android.content.Context;

public class SmsPresenter2 extends BasePresenter<BannerApi,TextMessageView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    public void loadData(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadBanners(context,this.getView());
        }
    }
}
