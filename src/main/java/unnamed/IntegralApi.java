package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Integral log and account info requests both take raw String parameter maps.
 */
public interface IntegralApi extends ModelFactory {
    void loadIntegralLogs(Context context, IntegralView view, HashMap<String, String> params);
    void loadAccountInfo(Context context, IntegralView view, HashMap<String, String> params);
}
