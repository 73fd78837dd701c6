package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Settings are saved from a parameter map and loaded by module name.
 */
public interface SettingApi extends ModelFactory {
    void saveSetting(Context context, BaseActionView view, HashMap<String, String> params);
    void loadSetting(Context context, BaseActionView view, String module);
}
