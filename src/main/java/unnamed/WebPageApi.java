/*
 * Declares the web-page model calls; each takes a context and the AccountView that receives
 * results, plus an order id, location strings or macs as needed.
 */
package unnamed;

import android.content.Context;

/**
 * 网页 API
 */
public interface WebPageApi extends ModelFactory {
    void loadUserInfo(Context context, AccountView accountView);
    void checkPayResult(Context context, AccountView accountView, String orderId);
    void reportLocation(Context context, AccountView accountView, String orderId, String address, String latitude, String longitude);
    void reportShareTask(Context context, AccountView accountView, String macs, int type);
    void loadAppointConfig(Context context, AccountView accountView, String macs);
}
