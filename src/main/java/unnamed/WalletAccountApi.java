/*
 * Model contract for the wallet-account binding screen: loads the account and its permission data
 * into a WalletAccountBindView.
 */
package unnamed;

import android.content.Context;

/**
 * 钱包账户 API
 */
public interface WalletAccountApi extends ModelFactory {
    void loadAccount(Context context, WalletAccountBindView walletAccountBindView);
    void loadPermission(Context context, WalletAccountBindView walletAccountBindView);
}
