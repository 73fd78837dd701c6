package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Shop requests. saveShop and loadShopWithParams take raw String parameter maps.
 */
public interface ShopApi extends ModelFactory {
    void loadShop(Context context, AgentAccountView view);
    void loadShopWithParams(Context context, AgentAccountView view, HashMap<String, String> params);
    void saveShop(Context context, AgentAccountView view, HashMap<String, String> params);
}
