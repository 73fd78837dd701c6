package unnamed;

import android.content.Context;

/**
 * 充值 API
 */
public interface RechargeApi extends ModelFactory {
    void loadRecharge(Context context, AccountView accountView);
    void recharge(Context context, AccountView accountView, String param1);
    void rechargeFull(Context context, AccountView accountView, String param1, String param2, String param3, String param4);
    void rechargeWithType(Context context, AccountView accountView, String param1, int type);
    void queryRecharge(Context context, AccountView accountView, String param1);
}
