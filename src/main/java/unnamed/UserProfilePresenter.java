/*
 * Forwards profile loads and edits to the UserProfileApi model, with the attached UserBaseDataView
 * as the result target. Every method returns early without a view and skips the model when none is
 * set. Two methods change their arguments first: updateBaseInfo passes two values through
 * AppUtils.emptyIfNull and reorders all three, and bindThirdAccount replaces an empty fourth value
 * with a default. onRelease cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class UserProfilePresenter extends BasePresenter<UserProfileApi,UserBaseDataView>{

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void updateMerchantLogo(Context context,String str) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            model.uploadMerchantLogo(context,getView(),str);
        }
    }

    public void updateMerchantAddress(Context context,String str) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            model.editMerchantAddress(context,getView(),str);
        }
    }

    /**
     * The arguments map to updateUserDetail(userSex, userNickname, userBirthday) as source, str,
     * str2, so the method's parameter order differs from the model's.
     */
    public void updateBaseInfo(Context context, String str, String source,String str2) {
        if (getView() == null) {
            return;
        } else {
            // Only str2 and str go through emptyIfNull; source is passed unchanged.
            str2 = AppUtils.emptyIfNull(str2);
            str = AppUtils.emptyIfNull(str);
            if (!isModelNull()) {
                model.updateUserDetail(context, getView(), source, str, str2);
            }
        }
    }

    public void loadUserBaseData(Context context) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            model.loadUserDetail(context,getView());
        }
    }

    public void unbindThirdAccount(Context context,String str) {
        if (getView() == null) {
            return;
        } else if (!isModelNull()) {
            model.deleteThirdLogin(context,getView(),str);
        }
    }

    /**
     * The arguments map to saveThirdLogin(type, thirdId, thirdName, thirdSex, thirdUrl, unionId)
     * as str, str2, str3, the adjusted str4, str5, str6.
     */
    public void bindThirdAccount(Context context,String str,String str2,String str3,String str4,String str5,String str6) {
        if (getView() == null) {
            return;
        }
        // An empty value falls back to "1"
        String str7 = str4;
        if ("".equals(str4)) {
            str7 = "1";
        }
        if ("".equals(str7)) {
            str7 = "0";
        }
        // Example: str4 "" sends thirdSex "1", while str4 "2" or null is sent unchanged.
        if (!isModelNull()) {
            model.saveThirdLogin(context,getView(),str,str2,str3,str7,str5,str6);
        }
    }
}
