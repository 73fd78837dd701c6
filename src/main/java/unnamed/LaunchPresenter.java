/*
 * Forwards launch-screen actions to its LaunchApi model, passing the attached AppConfigView so
 * results come back to it. Every request method first returns when no view is attached and then
 * skips the call when no model is set. destroy hands off to the inherited release, and onRelease
 * cancels the model's network work.
 */
package unnamed;

import android.content.Context;

public class LaunchPresenter extends BasePresenter<LaunchApi,AppConfigView>{

    /**
     * Guarded because the model may never have been set; when present, its pending requests are
     * cancelled.
     */
    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void destroy() {
        release();
    }

    public void login(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.login(context,getView());
        }
    }

    public void loadContact(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadContact(context,getView());
        }
    }

    /**
     * Forwards to the model's loadDomain.
     */
    public void requestDomain(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadDomain(context,getView());
        }
    }

    /**
     * str is passed unchanged as the appClassVersion request parameter.
     */
    public void loadAppConfig(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAppConfig(context,getView(),str);
        }
    }

    /**
     * Forwards to the model's checkVisitorAccess.
     */
    public void checkTouristLogin(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.checkVisitorAccess(context,getView());
        }
    }

    /**
     * Forwards to the model's anonymousLogin.
     */
    public void requestTouristLogin(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.anonymousLogin(context,getView());
        }
    }
}
