package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 上报 API
 */
public interface ReportApi2 extends ModelFactory {
    void reportEvent(Context context, ErrorMessageView errorMessageView, HashMap<String, String> params);
}
