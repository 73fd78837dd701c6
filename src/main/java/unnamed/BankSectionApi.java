package unnamed;

import android.content.Context;

/**
 * Bank sections are loaded for one cardType given as text.
 */
public interface BankSectionApi extends ModelFactory {
    void loadBankSections(Context context, BankSectionView view, String cardType);
}
