/*
 * Asks the QrCodeApi model for the QR code image for the attached view; release cancels the
 * model's requests.
 */
package unnamed;

import android.content.Context;

public class QrCodePresenter extends BasePresenter<QrCodeApi,TextMessageView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    /**
     * Skipped silently when no view is attached or no model is set.
     */
    public void loadQrCodeImage(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadQrCodeImage(context,this.getView());
        }
    }
}
