/*
 * Forwards SMS-code, registration and password-reset requests to the AccountSmsApi model, passing
 * the attached UserInfoView so the model can report back to it. Each entry point returns at once
 * when no view is attached and skips the model call when there is no model. No input is validated
 * here; phone numbers, maps and strings reach the model unchanged. destroy hands off to release,
 * and onRelease cancels the model's pending requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Presenter of the register / password-reset SMS screens (model AccountSmsRequest).
 */
public class SmsCodePresenter extends BasePresenter<AccountSmsApi,UserInfoView>{

    public void destroy() {
        release();
    }

    /**
     * str goes to the model unchecked, unlike SmsLoginPresenter, which rejects a bad phone number
     * before sending.
     */
    public void sendSmsCode(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.sendSmsCode(context,getView(),str);
        }
    }

    public void sendSmsCodeForPassword(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.sendSmsCodeForPassword(context,getView(),str);
        }
    }

    /**
     * The map is passed to the model as is, so the caller must fill every field the register call
     * expects.
     */
    public void submitRegister(Context context,HashMap<String,String> hashMap) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            ((AccountSmsApi) model).submitRegister(context,getView(),hashMap);
        }
    }

    public void submitPasswordReset(Context context,HashMap<String,String> hashMap) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            ((AccountSmsApi) model).submitPasswordReset(context,getView(),hashMap);
        }
    }

    /**
     * The nine strings keep their order; the model's registerAccount signature fixes what each one
     * means.
     */
    public void registerAccount(Context context,String str,String str2,String str3,String str4,String str5,String str6,String str7,String str8,String str9) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            this.model.registerAccount(context,getView(),str,str2,str3,str4,str5,str6,str7,str8,str9);
        }
    }

    @Override
    protected void onRelease() {
        // Cancelling only when a model exists lets release run on a presenter that never got one.
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
