package unnamed;

import android.content.Context;

/**
 * Bound bank card requests. Unbind and set-default both take a bankId as text.
 */
public interface BoundBankCardApi extends ModelFactory {
    void loadBankCards(Context context, BankListView view, String cardType);
    void unbindBankCard(Context context, BankListView view, String bankId);
    void setDefaultCard(Context context, BankListView view, String bankId);
}
