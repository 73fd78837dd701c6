package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Zfb is bound from a parameter map; the bind SMS is sent by userMobile.
 */
public interface ZfbBindApi extends ModelFactory {
    void bindZfb(Context context, BaseActionView view, HashMap<String, String> params);
    void sendBindSms(Context context, BaseActionView view, String userMobile);
}
