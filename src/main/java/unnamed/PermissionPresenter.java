package unnamed;

import android.content.Context;

public class PermissionPresenter extends BasePresenter<SwitchApi,BlankView> {

    public void destroy() {
        release();
    }

    public void saveRefereeSetting(Context context,boolean z) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.setEnabled(context,this.getView(),z);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
