package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Order requests. Load and submit both report through JsonResultView.
 */
public interface OrderApi extends ModelFactory {
    void loadOrders(Context context, JsonResultView view, HashMap<String, String> params);
    void submitOrder(Context context, JsonResultView view, HashMap<String, String> params);
}
