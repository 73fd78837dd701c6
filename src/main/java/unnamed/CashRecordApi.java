/*
 * Declares one request: a page of cash records, chosen by page number and reported to a
 * WalletInfoView.
 */
package unnamed;

import android.content.Context;

/**
 * 提现记录 API
 */
public interface CashRecordApi extends ModelFactory {
    void loadCashRecords(Context context, WalletInfoView walletInfoView, int page);
}
