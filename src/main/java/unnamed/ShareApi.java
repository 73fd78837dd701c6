package unnamed;

import android.content.Context;

/**
 * 分享 API
 */
public interface ShareApi extends ModelFactory {
    void shareDefault(Context context, UserBaseDataView userBaseDataView);
    void shareText(Context context, UserBaseDataView userBaseDataView, String text);
    void updateUserDetail(Context context, UserBaseDataView userBaseDataView, String userSex, String userNickname, String userBirthday);
    void shareFull(Context context, UserBaseDataView userBaseDataView, String param1, String param2, String param3, String param4, String param5, String param6);
    void shareImage(Context context, UserBaseDataView userBaseDataView, String imagePath);
    void shareFile(Context context, UserBaseDataView userBaseDataView, String filePath);
}
