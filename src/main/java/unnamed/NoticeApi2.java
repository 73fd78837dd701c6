package unnamed;

import android.content.Context;

/**
 * 通知 API
 */
public interface NoticeApi2 extends ModelFactory {
    /**
     * 加载通知
     */
    void loadNotice(Context context, ProfitView profitView, String noticeId);

    /**
     * 分页加载通知内容
     */
    void loadNoticePage(Context context, ProfitView profitView, String noticeType, int page);
}
