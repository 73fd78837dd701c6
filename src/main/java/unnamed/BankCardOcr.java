package unnamed;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;

/**
 * Bank card number recognition through Baidu OCR.
 */
public class BankCardOcr {

    /**
     * Sends the photo at filePath to OCR. The callback gets the recognised card, or the error
     * message.
     */
    public static void recognize(Context context, String filePath, final OcrCallback callback) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                callback.onResult(result);
            }

            @Override
            public void onError(OCRError error) {
                callback.onError(error.getMessage());
            }
        });
    }

    public interface OcrCallback {
        void onError(String error);

        void onResult(BankCardResult result);
    }
}
