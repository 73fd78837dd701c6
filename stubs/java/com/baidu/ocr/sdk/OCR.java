// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/**
 * Client of the Baidu OCR service. The service cannot be reached here, so no access token is
 * granted and every recognition ends in onError, on the main thread.
 */
public class OCR {

    /** Error code reported when the service cannot be reached. */
    private static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        fail(listener, "No access token: the OCR service cannot be reached");
    }

    /**
     * The licence for local quality control, which comes with an access token; null without one.
     */
    public String getLicense() {
        return null;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener, "ID card not recognised: the OCR service cannot be reached");
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        fail(listener, "Bank card not recognised: the OCR service cannot be reached");
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        fail(listener, "Business licence not recognised: the OCR service cannot be reached");
    }

    private static void fail(final OnResultListener<?> listener, final String message) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(ERROR_SERVICE_UNAVAILABLE, message));
            }
        });
    }
}
