package unnamed;

import android.content.Context;

/**
 * 提现 API
 */
public interface CashWithdrawApi extends ModelFactory {
    /**
     * 加载提现方式
     */
    void loadWithdrawMethods(Context context, WithdrawView withdrawView);

    /**
     * 加载绑定账户
     */
    void loadBoundAccount(Context context, WithdrawView withdrawView, String cardType);

    /**
     * 提交提现申请
     */
    void submitWithdraw(Context context, WithdrawView withdrawView, String cashAmt, String cashMode, String accountId);

    /**
     * 加载钱包账户
     */
    void loadWalletAccount(Context context, WithdrawView withdrawView);

    /**
     * 加载钱包权限
     */
    void loadWalletPermission(Context context, WithdrawView withdrawView);
}
