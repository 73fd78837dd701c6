package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Credit card requests. Load and unbind both report through JsonResultView.
 */
public interface CreditCardApi extends ModelFactory {
    void loadCardDetail(Context context, JsonResultView view, HashMap<String, String> params);
    void unbindCard(Context context, JsonResultView view, HashMap<String, String> params);
}
