package unnamed;

import android.content.Context;

/**
 * 收支明细 API
 */
public interface AccountListApi extends ModelFactory {
    /**
     * 加载收支明细
     * @param context 上下文
     * @param walletIncomeView 视图
     * @param pageNum 页码
     * @param changeAmtType 变动类型
     * @param accountType 账户类型
     */
    void loadIncomeExpenditures(Context context, WalletIncomeView walletIncomeView, int pageNum, String changeAmtType, String accountType);
}
