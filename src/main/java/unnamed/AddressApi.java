package unnamed;

import android.content.Context;

/**
 * Address requests. saveAddress takes province, city and county as separate strings.
 */
public interface AddressApi extends ModelFactory {
    void loadAddress(Context context, BannerView view);
    void saveAddress(Context context, BannerView view, String province, String city, String county);
    void deleteAddress(Context context, BannerView view);
}
