package unnamed;

import android.content.Context;

/**
 * 收藏 API
 */
public interface FavoriteApi extends ModelFactory {
    void loadFavorites(Context context, VipListView vipListView);
}
