package unnamed;

import android.content.Context;

/**
 * 其他费率 API
 */
public interface OtherRateApi extends ModelFactory {
    /**
     * 加载其他费率产品
     * @param context 上下文
     * @param view 费率视图
     * @param merchantType 商户类型
     */
    void loadOtherRateProducts(Context context, OtherRateProductView view, String merchantType);
}
