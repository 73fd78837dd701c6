package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 关注 Presenter
 */
public class FollowPresenter extends BasePresenter<MessageApi, FeedBackView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void refresh() {
        release();
    }

    /**
     * 加载关注列表
     */
    public void loadFollows(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadMessages(context, getView());
        }
    }

    /**
     * 关注
     */
    public void follow(Context context, String userId) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadMessageById(context, getView(), userId);
        }
    }

    /**
     * 带参数关注
     */
    public void followUsers(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadMessagesWithParams(context, getView(), params);
        }
    }
}
