package unnamed;

import android.content.Context;

/**
 * Report loading is selected by the macType string passed in.
 */
public interface ReportApi extends ModelFactory {
    void loadReport(Context context, JsonLoadView view, String macType);
}
