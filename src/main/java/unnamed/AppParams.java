/*
 * Returns the OEM id and app code from stored preferences, falling back to the values in the
 * AppConfig.Config singleton when nothing is stored.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AppConfig;

public class AppParams {

    public static String getOemId() {
        return PrefsHelper.getString("appOemId", AppConfig.Config.getInstance().oemId);
    }

    public static final String getAppCode() {
        return PrefsHelper.getString("appAppCode", AppConfig.Config.getInstance().appCode);
    }
}
