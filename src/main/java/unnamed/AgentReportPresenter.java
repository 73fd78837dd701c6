/*
 * Builds the paged agent-report request and hands it to the AgentReportListApi model, along with
 * the current view.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 代理报表 Presenter
 */
public class AgentReportPresenter extends BasePresenter<AgentReportListApi, AgentReportView> {

    /**
     * Only calls release(); it loads nothing.
     */
    public void refresh() {
        release();
    }

    /**
     * 加载指定代理ID的分页数据
     */
    public void loadAgentPage(Context context, String agentId, int pageNum, int pageSize) {
        if (!isModelNull()) {
            // Every value goes in as text: loadAgentPage(ctx, "A1", 2, 20) sends agentId=A1,
            // page=2, size=20.
            HashMap<String, String> params = new HashMap<>();
            params.put("agentId", agentId);
            params.put("page", String.valueOf(pageNum));
            params.put("size", String.valueOf(pageSize));
            model.loadAgentReports(context, getView(), params);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
