package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Goods requests. Load and save both take raw String parameter maps.
 */
public interface GoodsApi extends ModelFactory {
    void loadGoods(Context context, ProvinceView view, HashMap<String, String> params);
    void saveGoods(Context context, ProvinceView view, HashMap<String, String> params);
}
