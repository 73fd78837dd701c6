package unnamed;

import android.content.Context;

/**
 * 钱包充值 API
 */
public interface WalletRechargeApi extends ModelFactory {
    /**
     * 加载钱包账户
     */
    void loadAccount(Context context, WalletRechargeView walletRechargeView);

    /**
     * 加载充值产品
     */
    void loadRechargeProducts(Context context, WalletRechargeView walletRechargeView, String accountType);

    /**
     * 创建充值订单
     */
    void createRechargeOrder(Context context, WalletRechargeView walletRechargeView, String oemProductId, String accountType);

    /**
     * 加载钱包权限
     */
    void loadPermission(Context context, WalletRechargeView walletRechargeView);
}
