package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Account requests. Every method takes the caller's Context and reports through ReportView.
 */
public interface AccountApi extends ModelFactory {
    void loadAccount(Context context, ReportView view);
    void loadAccountWithParams(Context context, ReportView view, HashMap<String, String> params);
    void loadAccountDetail(Context context, ReportView view);
}
