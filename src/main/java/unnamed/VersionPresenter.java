package unnamed;

import android.content.Context;

public class VersionPresenter extends BasePresenter<ContactApi,WalletAccountBindView> {

    public void destroy() {
        release();
    }

    public void loadAccount(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadContacts(context,getView());
        }
    }

    public void loadPermission(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.syncContacts(context,getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
