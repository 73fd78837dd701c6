package unnamed;

import android.content.Context;

/**
 * 历史记录 API
 */
public interface HistoryApi extends ModelFactory {
    void loadHistory(Context context, WalletInfoView walletInfoView, int page);
}
