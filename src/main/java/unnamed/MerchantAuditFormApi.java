package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Merchant audit form requests. Load and submit both take raw String parameter maps.
 */
public interface MerchantAuditFormApi extends ModelFactory {
    void loadProvinces(Context context, ProvinceView view, HashMap<String, String> params);
    void submitMerchantAudit(Context context, ProvinceView view, HashMap<String, String> params);
}
