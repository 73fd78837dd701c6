/*
 * Forwards a VIP application to the OnlineApplyApi model with the presenter's view; release
 * cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class OnlineApplyPresenter extends BasePresenter<OnlineApplyApi,LoadableView> {

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * Skipped without a view or model; str to str6 go out in order as level code, level type, team
     * status, province, city, county.
     */
    public void submitApply(Context context,String str,String str2,String str3,String str4,String str5,String str6) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.submitApply(context,getView(),str,str2,str3,str4,str5,str6);
        }
    }
}
