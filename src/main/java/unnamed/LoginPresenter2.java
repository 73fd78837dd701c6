package unnamed;

import android.content.Context;

/**
 * 登录 Presenter
 */
public class LoginPresenter2 extends BasePresenter<CategoryApi, AppUpdateView> {

    public void refresh() {
        release();
    }

    /**
     * 使用已保存的账号登录
     */
    public void login(Context context) {
        loginWith(context, PrefsHelper.getString("userMobile"), PrefsHelper.getString("userPassword"));
    }

    /**
     * 登录指定账号
     */
    public void loginWith(Context context, String phone, String password) {
        if (getView() == null) {
            return;
        }

        if (!AppUtils.isPhoneNumber(phone)) {
            getView().showError("请输入正确手机号");
            return;
        }

        if (AppUtils.isEmptyOrNull(password)) {
            getView().showError("请输入密码");
            return;
        }

        if (!isModelNull()) {
            model.saveCategory(context, getView(), phone, password);
        }
    }

    /**
     * 注销
     */
    public void logout(Context context) {
        if (getView() == null) {
            return;
        }

        if (!isModelNull()) {
            model.loadCategories(context, getView());
        }
    }

    /**
     * 注册
     */
    public void register(Context context, String username, String password) {
        if (getView() == null) {
            return;
        }

        if (!isModelNull()) {
            model.updateCategory(context, getView(), username, password);
        }
    }

    /**
     * 重置密码
     */
    public void resetPassword(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.deleteCategory(context, getView());
        }
    }

    /**
     * 修改密码
     */
    public void changePassword(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadCategoryTree(context, getView());
        }
    }

    /**
     * 绑定账号
     */
    public void bindAccount(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.clearCategories(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
