/*
 * Holds a public string constant naming a request-model class, plus a package-name prefix.
 */
package com.zalvidex.jipai.net;

public class HttpModel {
    public static final String API_REQUEST = "com.zalvidex.jipai.net.HttpRequestModel";
    private static final String PACKAGE_NAME = "com.zalvidex.jipai.net.";
}
