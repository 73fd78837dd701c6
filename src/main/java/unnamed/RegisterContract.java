package unnamed;

import android.content.Context;

/**
 * Model of the first register step: registration and the check whether a mobile is registered.
 */
public interface RegisterContract extends ModelFactory {

    /** Posts login/app/trueRegist; the new user goes to the view. */
    void register(Context context, UserView view, String mobile, String userType, String sex, String nickname, String invitationCode, String password, String codeStr, String photoUrl, String name, String remark);

    /** Posts login/app/loginCheckMap for the mobile; view.showPermissions(isRegistered, ..). */
    void checkAccount(Context context, UserView view, String mobile);
}
