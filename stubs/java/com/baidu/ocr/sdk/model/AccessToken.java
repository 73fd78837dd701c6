// Stand-in for Baidu OCR (com.baidu.ocr), which no registry serves here.
package com.baidu.ocr.sdk.model;

/**
 * The token the OCR service grants for an app's key pair.
 */
public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
