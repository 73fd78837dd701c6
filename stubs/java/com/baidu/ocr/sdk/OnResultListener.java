// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Outcome of an OCR call. Called on the main thread.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
