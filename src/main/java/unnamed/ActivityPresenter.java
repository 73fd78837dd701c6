package unnamed;

import android.content.Context;

/**
 * 用户活动 Presenter
 */
public class ActivityPresenter extends BasePresenter<ProfileApi, HomeView> {

    public void refresh() {
        release();
    }

    /**
     * 加载活动
     */
    public void loadActivity(Context context) {
        if (model != null) {
            model.uploadAvatar(context, getView());
        }
    }

    /**
     * 参与活动
     */
    public void joinActivity(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadProfile(context, getView());
        }
    }

    /**
     * 取消活动
     */
    public void cancelActivity(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.logout(context, getView());
        }
    }

    /**
     * 提交活动
     */
    public void submitActivity(Context context, String userCode, String activityCode) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.saveProfile(context, getView(), userCode, activityCode);
        }
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }
}
