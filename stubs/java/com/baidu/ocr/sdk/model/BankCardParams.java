// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * The bank card photo to recognise.
 */
public class BankCardParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
