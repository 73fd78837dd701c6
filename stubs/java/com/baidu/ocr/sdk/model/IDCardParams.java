// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * What to recognise on an ID card photo.
 */
public class IDCardParams {

    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * "front" or "back".
     */
    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    /**
     * JPEG quality, 0 to 100, of the image sent.
     */
    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
