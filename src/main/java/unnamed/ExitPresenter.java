package unnamed;

import android.content.Context;

public class ExitPresenter extends BasePresenter<ConfigApi,RateProductView>{

    public void destroy() {
        release();
    }

    public void loadRateProducts(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadConfig(context,getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
