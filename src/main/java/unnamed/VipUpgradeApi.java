/*
 * Model contract that loads the upgrade list into a VipUpgradView.
 */
package unnamed;

import android.content.Context;

/**
 * 会员升级 API
 */
public interface VipUpgradeApi extends ModelFactory {
    void loadUpgradeList(Context context, VipUpgradView vipUpgradView);
}
