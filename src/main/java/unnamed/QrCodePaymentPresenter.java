/*
 * Sends a parameter map to the OfflinePayQrApi model to create a pay QR code for the view; release
 * cancels the model's requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class QrCodePaymentPresenter extends BasePresenter<OfflinePayQrApi,PayQrcodeView >{
    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
    /**
     * The model is called without an isModelNull check, so one must be set before this runs.
     */
    public void createPayQrcode(Context context, HashMap<String,String> hashMap) {
        if (this.getView() == null) {
            return;
        }
        ((OfflinePayQrApi) model).createPayQrcode(context,this.getView(),hashMap);
    }
}
