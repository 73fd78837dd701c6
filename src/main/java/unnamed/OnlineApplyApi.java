package unnamed;

import android.content.Context;

/**
 * Online application API: submits a VIP level application (level, team status, region).
 */
public interface OnlineApplyApi extends ModelFactory {
    void search(Context context, LoadableView vipActionView, String keyword, String category, String page, String size, String sort, String filter);
}
