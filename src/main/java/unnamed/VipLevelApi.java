/*
 * Model contract for the membership-level screens: level lists, upgrade info, upgrade orders,
 * merchant level info and user info, each reported to a VipView.
 */
package unnamed;

import android.content.Context;

/**
 * 会员等级 API
 */
public interface VipLevelApi extends ModelFactory {
    void loadOemLevels(Context context, VipView vipView);
    void loadUpgradeInfo(Context context, VipView vipView, String levelCode);
    void createUpgradeOrder(Context context, VipView vipView, String oemProductId, String toLevelCode);
    void loadMerchantLevelInfo(Context context, VipView vipView);
    void loadUserInfo(Context context, VipView vipView);
}
