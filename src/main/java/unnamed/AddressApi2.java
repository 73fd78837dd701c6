package unnamed;

import android.content.Context;

/**
 * 地址 API
 */
public interface AddressApi2 extends ModelFactory {
    /**
     * 加载地址列表
     */
    void loadAddresses(Context context, WalletRechargeView walletRechargeView);

    /**
     * 保存地址
     */
    void saveAddress(Context context, WalletRechargeView walletRechargeView, String addressId);

    /**
     * 更新地址
     */
    void updateAddress(Context context, WalletRechargeView walletRechargeView, String addressId, String addressData);

    /**
     * 删除地址
     */
    void deleteAddress(Context context, WalletRechargeView walletRechargeView);
}
