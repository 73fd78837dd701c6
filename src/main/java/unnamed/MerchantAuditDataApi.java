/*
 * Model contract for the province-list load and the audit submission, both reporting to a
 * ProvinceSelectView and taking String maps.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 商户认证 API (省市区列表, 提交认证)
 */
public interface MerchantAuditDataApi extends ModelFactory {
    void loadProvinces(Context context, ProvinceSelectView provinceSelectView, HashMap<String, String> data);
    void submitMerchantAudit(Context context, ProvinceSelectView provinceSelectView, HashMap<String, String> data);
}
