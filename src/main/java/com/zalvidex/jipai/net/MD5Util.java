package com.zalvidex.jipai.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs request bodies.
 */
public class MD5Util {

    /**
     * Returns the SIGN for a REQ_BODY JSON text: the lower-case hex MD5 of its UTF-8 bytes. The real
     * server's algorithm (perhaps with a secret) is not in this code; the stand-in server does not
     * check SIGN.
     */
    public static String generateParams(String json) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(json.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
