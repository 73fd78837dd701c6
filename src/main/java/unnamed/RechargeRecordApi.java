/*
 * Model contract that loads one page of recharge records for an account type.
 */
package unnamed;

import android.content.Context;

/**
 * 充值记录 API
 */
public interface RechargeRecordApi extends ModelFactory {
    void loadRechargeRecords(Context context, WalletRechargeRecordView walletRechargeRecordView, String accountType, int pageNum);
}
