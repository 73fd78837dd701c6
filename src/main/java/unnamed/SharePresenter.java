package unnamed;

import android.content.Context;

/**
 * 分享 Presenter
 */
public class SharePresenter extends BasePresenter<FeedbackApi, ContactView> {

    public void refresh() {
        release();
    }

    /**
     * 分享
     */
    public void share(Context context) {
        if (!isModelNull()) {
            model.loadFeedback(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
