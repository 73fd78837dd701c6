package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Agent report loading takes a raw String parameter map and reports through AgentReportView.
 */
public interface AgentReportListApi extends ModelFactory {
    void loadAgentReports(Context context, AgentReportView view, HashMap<String, String> params);
}
