package unnamed;

import android.content.Context;

/**
 * 用户资料 API
 */
public interface ProfileApi2 extends ModelFactory {
    void loadProfile(Context context, VipUpgradView vipUpgradView);
}
