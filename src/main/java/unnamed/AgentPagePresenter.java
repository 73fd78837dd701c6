package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 代理分页 Presenter
 */
public class AgentPagePresenter extends BasePresenter<CouponApi, AgentReportView> {

    public void refresh() {
        release();
    }

    /**
     * 加载指定代理ID的分页数据
     */
    public void loadAgentPage(Context context, String agentId, int pageNum, int pageSize) {
        if (!isModelNull()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("agentId", agentId);
            params.put("page", String.valueOf(pageNum));
            params.put("size", String.valueOf(pageSize));
            model.loadCoupons(context, getView(), params);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
