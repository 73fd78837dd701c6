package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Bank card binding requests. Request and confirm both report through JsonResultStatusView.
 */
public interface BindBankCardApi extends ModelFactory {
    void requestBindCard(Context context, JsonResultStatusView view, HashMap<String, String> params);
    void confirmBindCard(Context context, JsonResultStatusView view, HashMap<String, String> params);
}
