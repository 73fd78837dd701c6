package unnamed;

import android.content.Context;

/**
 * 设备 API
 */
public interface DeviceApi2 extends ModelFactory {
    void registerDevice(Context context, AppConfigView appConfigView);
    void bindDevice(Context context, AppConfigView appConfigView, String param);
    void unbindDevice(Context context, AppConfigView appConfigView);
    void activateDevice(Context context, AppConfigView appConfigView);
    void deactivateDevice(Context context, AppConfigView appConfigView);
    void resetDevice(Context context, AppConfigView appConfigView);
}
