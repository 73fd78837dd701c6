/*
 * Drives the first register step for a UserView: registration and a referrer mobile check, both
 * sent through the RegisterContract model; release cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class RegisterStep1Presenter extends BasePresenter<RegisterContract,UserView > {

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
     * Skipped without a view or model; str to str10 reach the model in the same order after the
     * view.
     */
    public void register(Context context,String str,String str2,String str3,String str4,String str5,String str6,String str7,String str8,String str9,String str10) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            model.register(context,getView(),str,str2,str3,str4,str5,str6,str7,str8,str9,str10);
        }
    }

    /**
     * Checks the mobile before any request: a null view stops here, an invalid number shows an
     * error, and only a valid one goes to the model.
     */
    public void checkReferrer(Context context,String str) {
        if (getView() == null) {
            return;
        } else if (!AppUtils.isPhoneNumber(str)) {
            // No request is sent in this case, so no loading or network error follows.
            getView().showError("请输入正确的手机号");
        } else if (!isModelNull()) {
            model.checkAccount(context,getView(),str);
        }
    }
}
