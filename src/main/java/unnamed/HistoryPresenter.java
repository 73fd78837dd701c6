package unnamed;

import android.content.Context;

public class HistoryPresenter extends BasePresenter<ProfileApi2, VipUpgradView> {

    public void destroy() {
        release();
    }

    public void loadUpgradeList(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadProfile(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
