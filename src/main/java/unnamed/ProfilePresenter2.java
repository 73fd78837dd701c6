package unnamed;

import android.content.Context;

public class ProfilePresenter2 extends BasePresenter<TaskApi, AppStartView> {

    public void destroy() {
        release();
    }

    public void startTask(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.startTask(context, getView());
        }
    }

    public void loadUserInfo(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.stopTask(context, getView());
        }
    }

    public void checkUpdate(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.resumeTask(context, getView());
        }
    }

    public void loadAppConfig(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.startTaskWithParam(context,getView(),str);
        }
    }

    public void loadBanners(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.pauseTask(context,getView(),"3");
        }
    }

    public void loadUserAssets(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.cancelTask(context,getView(),"10007");
        }
    }

    public void loadTabConfig(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.startTaskWithParams(context,getView(),str,str2);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

}
