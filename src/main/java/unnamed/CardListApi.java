package unnamed;

import android.content.Context;

/**
 * Card list requests. unbindThirdAccount takes an accountId, while unbindBankCard and
 * setDefaultCard each take a single bankId.
 */
public interface CardListApi extends ModelFactory {
    void loadCards(Context context, BankListSelectView view);
    void loadCards(Context context, BankListSelectView view, String cardType);
    void unbindBankCard(Context context, BankListSelectView view, String bankId);
    void unbindThirdAccount(Context context, BankListSelectView view, String accountId);
    void setDefaultCard(Context context, BankListSelectView view, String bankId);
}
