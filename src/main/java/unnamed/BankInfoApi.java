package unnamed;

import android.content.Context;

/**
 * Bank info loading is selected by the cardNo string passed in.
 */
public interface BankInfoApi extends ModelFactory {
    void loadBankInfo(Context context, JsonLoadView view, String cardNo);
}
