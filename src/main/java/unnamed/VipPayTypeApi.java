package unnamed;

import android.content.Context;

/**
 * VIP支付方式 API
 */
public interface VipPayTypeApi extends ModelFactory {
    /**
     * 加载支付方式
     * @param context 上下文
     * @param view 支付方式视图
     * @param oemProductId 产品ID
     */
    void loadPayTypes(Context context, VipPayTypeView view, String oemProductId);
}
