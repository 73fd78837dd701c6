package unnamed;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Business licence recognition through Baidu OCR.
 */
public class OcrHelper {

    /**
     * Sends the photo at filePath to OCR. The callback's onResult gets the service's JSON answer, or
     * the error message when recognition fails, so callers must expect text that is not JSON.
     */
    public static void recognizeBusinessLicense(Context context, String filePath, final OcrCallback callback) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                callback.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                callback.onResult(error.getMessage());
            }
        });
    }

    public interface OcrCallback {
        void onResult(String result);

        void onBankCardResult(BankCardResult result);
    }
}
