package unnamed;

import android.content.Context;

/**
 * Device requests. Only loadDevice takes a deviceId, given as text.
 */
public interface DeviceApi extends ModelFactory {
    void loadDevices(Context context, UserBannerView view);
    void loadDevice(Context context, UserBannerView view, String deviceId);
    void bindDevice(Context context, UserBannerView view);
}
