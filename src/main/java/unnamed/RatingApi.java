package unnamed;

import android.content.Context;

/**
 * 评分 API
 */
public interface RatingApi extends ModelFactory {
    void rate(Context context, WalletRechargeRecordView walletRechargeRecordView, String recordId, int score);
}
