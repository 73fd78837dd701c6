package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Store requests. All three methods report through the same AgentProvinceView.
 */
public interface StoreApi extends ModelFactory {
    void loadStore(Context context, AgentProvinceView view);
    void loadStoreWithParams(Context context, AgentProvinceView view, HashMap<String, String> params);
    void loadStoreDetail(Context context, AgentProvinceView view);
}
