/*
 * Model contract behind the profile screens: loading and updating the user's details, uploading
 * the merchant logo, editing the merchant address, and saving or deleting third-party logins, each
 * reporting to the given UserBaseDataView.
 */
package unnamed;

import android.content.Context;

/**
 * 用户资料 API
 */
public interface UserProfileApi extends ModelFactory {
    void loadUserDetail(Context context, UserBaseDataView userBaseDataView);
    void uploadMerchantLogo(Context context, UserBaseDataView userBaseDataView, String merchantHead);
    void updateUserDetail(Context context, UserBaseDataView userBaseDataView, String userSex, String userNickname, String userBirthday);
    void saveThirdLogin(Context context, UserBaseDataView userBaseDataView, String type, String thirdId, String thirdName, String thirdSex, String thirdUrl, String unionId);
    void editMerchantAddress(Context context, UserBaseDataView userBaseDataView, String merchantAddress);
    void deleteThirdLogin(Context context, UserBaseDataView userBaseDataView, String type);
}
