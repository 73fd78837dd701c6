/*
 * Model contract for creating a pay QR code from a raw String parameter map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 收款码 API
 */
public interface OfflinePayQrApi extends ModelFactory {
    void createPayQrcode(Context context, PayQrcodeView errorMessageView, HashMap<String, String> params);
}
