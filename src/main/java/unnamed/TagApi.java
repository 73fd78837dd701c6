package unnamed;

import android.content.Context;

/**
 * Tags can be loaded by productId, or by tag type plus an int deviceId.
 */
public interface TagApi extends ModelFactory {
    void loadTags(Context context, MerchantListView view, String productId);
    void loadTagsByType(Context context, MerchantListView view, String tagType, int deviceId);
}
