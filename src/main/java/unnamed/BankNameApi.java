package unnamed;

import android.content.Context;

/**
 * Bank name loading takes no parameters besides the Context and the view.
 */
public interface BankNameApi extends ModelFactory {
    void loadBankNames(Context context, BankNameView view);
}
