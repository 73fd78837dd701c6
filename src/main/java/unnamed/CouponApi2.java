package unnamed;

import android.content.Context;

/**
 * 优惠券 API
 */
public interface CouponApi2 extends ModelFactory {
    void loadCoupons(Context context, WalletAccountView walletAccountView);
    void loadCouponPage(Context context, WalletAccountView walletAccountView, int page);
    void useCoupon(Context context, WalletAccountView walletAccountView);
}
