package unnamed;

import android.content.Context;

/**
 * 投诉 API
 */
public interface ComplaintApi extends ModelFactory {
    /**
     * 提交投诉
     * @param context 上下文
     * @param walletIncomeView 视图
     * @param complaintType 投诉类型
     * @param orderId 订单ID
     * @param description 投诉描述
     */
    void submitComplaint(Context context, WalletIncomeView walletIncomeView, int complaintType, String orderId, String description);
}
