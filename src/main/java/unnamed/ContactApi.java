package unnamed;

import android.content.Context;

/**
 * 通讯录 API
 */
public interface ContactApi extends ModelFactory {
    void loadContacts(Context context, WalletAccountBindView walletAccountBindView);
    void syncContacts(Context context, WalletAccountBindView walletAccountBindView);
}
