package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Register code requests. Both methods take a raw String parameter map.
 */
public interface RegisterCodeApi extends ModelFactory {
    void loadAvailableCodes(Context context, AccountCodeView view, HashMap<String, String> params);
    void allocateCodes(Context context, AccountCodeView view, HashMap<String, String> params);
}
