/*
 * Model contract for the wallet screen: the account, one page of the cash log, and permission
 * data, all reported to a WalletAccountView.
 */
package unnamed;

import android.content.Context;

/**
 * 钱包 API
 */
public interface WalletApi extends ModelFactory {
    void loadAccount(Context context, WalletAccountView walletAccountView);
    void loadCashLogPage(Context context, WalletAccountView walletAccountView, int page);
    void loadPermission(Context context, WalletAccountView walletAccountView);
}
