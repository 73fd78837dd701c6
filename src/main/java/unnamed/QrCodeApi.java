/*
 * Model contract that loads the QR code image for a TextMessageView.
 */
package unnamed;

import android.content.Context;

/**
 * QR code API
 */
public interface QrCodeApi extends ModelFactory {
    void loadQrCodeImage(Context context, TextMessageView textMessageView);
}
