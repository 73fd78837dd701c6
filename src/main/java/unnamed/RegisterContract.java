package unnamed;

import android.content.Context;

/**
 * Model of the first register step: registration and the check whether a mobile is registered.
 */
public interface RegisterContract extends ModelFactory {

    /** Posts login/app/trueRegist; the new user goes to the view. */
    void register(Context context, UserView view, String mobile, String registWay, String recommendUserMobile, String thirdId, String userPwd, String thirdName, String thirdSex, String thirdUrl, String thirdAddress, String unionId);

    /** Posts login/app/loginCheckMap for the mobile; view.showPermissions(isRegistered, ..). */
    void checkAccount(Context context, UserView view, String mobile);
}
