package unnamed;

import android.content.Context;

/**
 * Notice loading takes no parameters besides the Context and the view.
 */
public interface NoticeApi extends ModelFactory {
    void loadNotices(Context context, BankNameView view);
}
