package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Agent account-opening requests. All three methods report through the same AgentProvinceView.
 */
public interface AgentOpenAccountApi extends ModelFactory {
    void loadProvinces(Context context, AgentProvinceView view);
    void addAgent(Context context, AgentProvinceView view, HashMap<String, String> params);
    void loadAgentLevels(Context context, AgentProvinceView view);
}
