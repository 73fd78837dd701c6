/*
 * Checks and forwards login-page actions to its LoginPageApi model, with results reported through
 * the attached AppUpdateView. Each action returns early when no view is attached and skips the
 * model call when no model is set. Logins run through loginWith, which validates the phone number
 * and password first and reports problems via showError without contacting the model.
 */
package unnamed;

import android.content.Context;

/**
 * 登录页 Presenter
 */
public class LoginPagePresenter extends BasePresenter<LoginPageApi, AppUpdateView> {

    public void refresh() {
        // refresh only releases the presenter; onRelease then cancels the model's requests.
        release();
    }

    /**
     * 使用已保存的账号登录
     */
    public void login(Context context) {
        // Saved credentials pass through the same checks, so an invalid stored phone number shows
        // the error instead of logging in.
        loginWith(context, PrefsHelper.getString("userMobile"), PrefsHelper.getString("userPassword"));
    }

    /**
     * 登录指定账号
     */
    public void loginWith(Context context, String phone, String password) {
        if (getView() == null) {
            return;
        }

        // Checks run in order and stop at the first failure, so a bad phone number is reported
        // even when the password is also empty.
        if (!AppUtils.isPhoneNumber(phone)) {
            getView().showError("请输入正确手机号");
            return;
        }

        if (AppUtils.isEmptyOrNull(password)) {
            getView().showError("请输入密码");
            return;
        }

        if (!isModelNull()) {
            model.login(context, getView(), phone, password);
        }
    }

    /**
     * 获取联系方式
     */
    public void loadContact(Context context) {
        if (getView() == null) {
            return;
        }

        if (!isModelNull()) {
            model.loadContact(context, getView());
        }
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(Context context, String thirdId, String unionId) {
        if (getView() == null) {
            return;
        }

        if (!isModelNull()) {
            model.thirdLogin(context, getView(), thirdId, unionId);
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.checkUpdate(context, getView());
        }
    }

    /**
     * 游客登录
     */
    public void anonymousLogin(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.anonymousLogin(context, getView());
        }
    }

    /**
     * 检查游客访问权限
     */
    public void checkVisitorAccess(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.checkVisitorAccess(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            // Guarded because the model may never have been set.
            model.cancel();
        }
    }
}
