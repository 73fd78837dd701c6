// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk.exception;

/**
 * Why an OCR call failed.
 */
public class OCRError extends Exception {

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
