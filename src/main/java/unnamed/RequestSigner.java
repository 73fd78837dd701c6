/*
 * Builds a signed request token. The values a, b, c and a random nonce d form a query string,
 * HMAC-SHA1 with the key is computed over its bytes, and the MAC is placed before the plain
 * string. The combined bytes are Base64-encoded.
 */
package unnamed;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestSigner {

    /**
     * 生成签名字符串
     */
    public static String signRequest(String aValue, String key, long cValue, long bValue) {
        try {
            // Math.abs(Integer.MIN_VALUE) is still negative, so the nonce can in rare cases be
            // negative.
            int nonce = Math.abs((new Random()).nextInt());
            // b comes before c in the string, although the parameters arrive as cValue then
            // bValue.
            String bodyStr = String.format("a=%s&b=%d&c=%d&d=%d", aValue, bValue, cValue, nonce);
            byte[] result = hmacSha1(bodyStr, key);
            byte[] finalPostingBytes = new byte[result.length + bodyStr.getBytes().length];
            System.arraycopy(result, 0, finalPostingBytes, 0, result.length);
            System.arraycopy(bodyStr.getBytes(), 0, finalPostingBytes, result.length, bodyStr.getBytes().length);
            // The 20-byte MAC comes first. Base64 DEFAULT mode adds line breaks every 76
            // characters and a trailing newline.
            return encodeBase64(finalPostingBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when signing threw; the caller receives null.
        return null;
    }

    /**
     * Base64 编码
     */
    public static String encodeBase64(byte[] inputBytes) {
        return android.util.Base64.encodeToString(inputBytes, android.util.Base64.DEFAULT);
    }

    public static byte[] hmacSha1(byte[] value, String key)
            throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKey);

        return mac.doFinal(value);
    }

    public static byte[] hmacSha1(String bodyStr, String key) throws Exception {
        return hmacSha1(bodyStr.getBytes ()  , key);
    }
}
