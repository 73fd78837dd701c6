package unnamed;

import android.content.Context;

/**
 * 收益 API
 */
public interface ProfitApi extends ModelFactory {
    /**
     * 加载收益汇总
     */
    void loadProfitSummary(Context context, ProfitView profitView, String businessId);

    /**
     * 分页加载收益明细
     */
    void loadProfitPage(Context context, ProfitView profitView, String businessId, int page);
}
