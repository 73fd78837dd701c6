package unnamed;

import android.content.Context;

/**
 * All six login-page methods report through the same AppUpdateView. login and thirdLogin also
 * take two strings.
 */
public interface LoginPageApi extends ModelFactory {
    void loadContact(Context context, AppUpdateView view);
    void login(Context context, AppUpdateView view, String userMobile, String code);
    void checkUpdate(Context context, AppUpdateView view);
    void thirdLogin(Context context, AppUpdateView view, String thirdId, String unionId);
    void anonymousLogin(Context context, AppUpdateView view);
    void checkVisitorAccess(Context context, AppUpdateView view);
}
