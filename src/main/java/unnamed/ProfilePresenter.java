package unnamed;

import android.content.Context;

/**
 * 用户资料 Presenter
 */
public class ProfilePresenter extends BasePresenter<NoticeApi, BankNameView> {

    public void refresh() {
        release();
    }

    /**
     * 加载用户信息
     */
    public void loadProfile(Context context) {
        if (!isModelNull()) {
            model.loadNotices(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
