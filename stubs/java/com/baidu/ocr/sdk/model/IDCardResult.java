// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk.model;

/**
 * The fields read from an ID card.
 */
public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word expiryDate;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
