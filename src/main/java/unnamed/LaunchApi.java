/*
 * Contract for the launch screen's six requests: each takes a Context and reports back only
 * through the AppConfigView passed in, and loadAppConfig also sends a version string.
 */
package unnamed;

import android.content.Context;

/**
 * 启动页 API
 */
public interface LaunchApi extends ModelFactory {
    void login(Context context, AppConfigView appConfigView);
    void loadAppConfig(Context context, AppConfigView appConfigView, String appClassVersion);
    void loadContact(Context context, AppConfigView appConfigView);
    void loadDomain(Context context, AppConfigView appConfigView);
    void checkVisitorAccess(Context context, AppConfigView appConfigView);
    void anonymousLogin(Context context, AppConfigView appConfigView);
}
