package unnamed;

import android.content.Context;

/**
 * Profile requests. saveProfile takes both a nickname and a name.
 */
public interface ProfileApi extends ModelFactory {
    void loadProfile(Context context, HomeView view);
    void saveProfile(Context context, HomeView view, String nickname, String name);
    void uploadAvatar(Context context, HomeView view);
    void logout(Context context, HomeView view);
}
