package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Agent home requests. Every method takes the caller's Context and reports through ReportView.
 */
public interface AgentHomeApi extends ModelFactory {
    void loadUserInfo(Context context, ReportView view);
    void loadAgentReports(Context context, ReportView view, HashMap<String, String> params);
    void loadAgentCount(Context context, ReportView view);
}
