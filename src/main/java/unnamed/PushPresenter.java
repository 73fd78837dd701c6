package unnamed;

import android.content.Context;

/**
 * 推送 Presenter
 */
public class PushPresenter extends BasePresenter<TagApi, MerchantListView> {

    public void refresh() {
        release();
    }

    /**
     * 发送推送
     */
    public void sendPush(Context context, String tag, int type) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadTagsByType(context, getView(), tag, type);
        }
    }

    /**
     * 推送到设备
     */
    public void pushTo(Context context, String accountId) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadTags(context, getView(), accountId);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
