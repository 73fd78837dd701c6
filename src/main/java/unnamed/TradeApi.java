package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Trade requests. Load and save both report through JsonResultStatusView.
 */
public interface TradeApi extends ModelFactory {
    void loadTrades(Context context, JsonResultStatusView view, HashMap<String, String> params);
    void saveTrade(Context context, JsonResultStatusView view, HashMap<String, String> params);
}
