/*
 * Saves the referee setting through the RefereeSettingApi model; release cancels the model's
 * requests.
 */
package unnamed;

import android.content.Context;

public class RefereeSettingPresenter extends BasePresenter<RefereeSettingApi,BlankView> {

    public void destroy() {
        release();
    }

    /**
     * z goes to the model as isShowOem; in OemSettingRequest it is sent as "1" or "0".
     */
    public void saveRefereeSetting(Context context,boolean z) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.updateShowOem(context,this.getView(),z);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
