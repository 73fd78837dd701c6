// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk.model;

/**
 * The number read from a bank card.
 */
public class BankCardResult {

    private String bankCardNumber;

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
