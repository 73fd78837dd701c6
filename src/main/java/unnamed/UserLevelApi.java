package unnamed;

import android.content.Context;

/**
 * User level requests. Buy and check both take an orderId as text.
 */
public interface UserLevelApi extends ModelFactory {
    void loadUserLevel(Context context, BankListView view, String userLevel);
    void buyUserLevel(Context context, BankListView view, String orderId);
    void checkUserLevel(Context context, BankListView view, String orderId);
}
