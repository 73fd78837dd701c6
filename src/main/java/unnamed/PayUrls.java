/*
 * Picks the payment base URL: PAY_HOST_CN or PROD_H5_HOST for a special channel, depending on the
 * API URL check, otherwise PAY_HOST_COM.
 */
package unnamed;

public class PayUrls {
    private static final String PAY_HOST_CN = "http://pay.cn.example";
    private static final String PAY_HOST_COM = "http://pay.example";
    private static final String PROD_H5_HOST = "http://h5.example";

    public static String getPayBaseUrl() {
        return AppFlavorChecker.isSpecialChannel() ? (AppUtils.isApiUrlDefault() ? PAY_HOST_CN : PROD_H5_HOST) : PAY_HOST_COM;
    }
}
