package unnamed;

import android.content.Context;

/**
 * Banner API
 */
public interface BannerApi extends ModelFactory {
    void loadBanners(Context context, TextMessageView textMessageView);
}
