// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk.model;

/**
 * One recognised piece of text.
 */
public class Word {

    private String words;

    @Override
    public String toString() {
        return words;
    }
}
