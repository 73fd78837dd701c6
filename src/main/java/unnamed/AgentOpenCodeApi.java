package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Open-code requests. allocateCodes and loadAvailableCodes take raw String parameter maps.
 */
public interface AgentOpenCodeApi extends ModelFactory {
    void loadOpenLevels(Context context, AgentAccountView view);
    void loadAvailableCodes(Context context, AgentAccountView view, HashMap<String, String> params);
    void allocateCodes(Context context, AgentAccountView view, HashMap<String, String> params);
}
