/*
 * Forwards content list requests to the ContentListApi model. Each public loader returns early
 * without a view and is skipped when the model is null. onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

/**
 * 内容列表 Presenter
 */
public class ContentListPresenter extends BasePresenter<ContentListApi, MessageView> {

    public void refresh() {
        release();
    }

    /**
     * 加载全部内容
     */
    public void loadAllContents(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAllContents(context, getView());
        }
    }

    /**
     * 加载内容列表（带参数）
     */
    public void loadContents(Context context, String phone, boolean markAll, int count) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadContents(context, getView(), phone, markAll, count);
        }
    }

    /**
     * 按页加载内容
     */
    public void loadContentPage(Context context, String phone, int count) {
        // Routes through loadContents with the filter flag false, so the model's own
        // loadContentPage overload is never reached from this presenter.
        loadContents(context, phone, false, count);
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * 清除通知ID
     */
    private void clearNoticeIds() {
        // Overwrites four notice and activity id preferences with empty values.
        PrefsHelper.putValue("sysNoticeId", (Object) "");
        PrefsHelper.putValue("oemNoticeId", (Object) "");
        PrefsHelper.putValue("oemActivityId", (Object) "");
        PrefsHelper.putValue("trendId", (Object) "");
    }
}
