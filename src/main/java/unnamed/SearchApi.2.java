package unnamed;

import android.content.Context;

/**
 * 搜索 API
 */
public interface SearchApi extends ModelFactory {
    void search(Context context, VipActionView vipActionView, String keyword, String category, String page, String size, String sort, String filter);
}
