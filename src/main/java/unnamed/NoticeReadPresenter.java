package unnamed;

import android.content.Context;

/**
 * 通知已读 Presenter
 */
public class NoticeReadPresenter extends BasePresenter<RecordApi, MessageView> {

    public void refresh() {
        release();
    }

    /**
     * 标记已读
     */
    public void markRead(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadRecords(context, getView());
        }
    }

    /**
     * 标记已读（带参数）
     */
    public void markReadFull(Context context, String phone, boolean markAll, int count) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadRecordsFiltered(context, getView(), phone, markAll, count);
        }
    }

    /**
     * 标记已读
     */
    public void markReadCount(Context context, String phone, int count) {
        markReadFull(context, phone, false, count);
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
        PrefsHelper.putValue("sysNoticeId", (Object) "");
        PrefsHelper.putValue("oemNoticeId", (Object) "");
        PrefsHelper.putValue("oemActivityId", (Object) "");
        PrefsHelper.putValue("trendId", (Object) "");
    }
}
