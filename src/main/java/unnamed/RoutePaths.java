/*
 * Maps numeric code strings onto ActivityRoutes path constants for getPath lookups. Each getPath
 * call builds a fresh HashMap through buildRouteTable, so nothing is shared between calls, and a
 * code matches only as an exact string.
 */
package unnamed;

import java.util.HashMap;

public class RoutePaths {

    /**
     * Codes run from "201" to "219" with no entry for "217", and "210" maps to KEY_SHARE rather
     * than to a ROUTE_ constant.
     */
    private static HashMap<String, String> buildRouteTable() {
        HashMap<String, String> ROUTE_DICTIONARY = new HashMap<>();
        ROUTE_DICTIONARY.put("201", ActivityRoutes.ROUTE_CARD_PACKAGE);
        ROUTE_DICTIONARY.put("202", ActivityRoutes.ROUTE_INTEGRAL);
        ROUTE_DICTIONARY.put("203", ActivityRoutes.ROUTE_WALLET);
        ROUTE_DICTIONARY.put("204", ActivityRoutes.ROUTE_VIP);
        ROUTE_DICTIONARY.put("205", ActivityRoutes.ROUTE_SELECT_IDENTITY);

        ROUTE_DICTIONARY.put("206", ActivityRoutes.ROUTE_RATE);//费率
        ROUTE_DICTIONARY.put("207", ActivityRoutes.ROUTE_ORDER);//我的订单
        ROUTE_DICTIONARY.put("208", ActivityRoutes.ROUTE_MERCHANT_MANAGE);//商户管理
        ROUTE_DICTIONARY.put("209", ActivityRoutes.ROUTE_QRCODE);//二维码
        ROUTE_DICTIONARY.put("210", ActivityRoutes.KEY_SHARE);//分享推广

        ROUTE_DICTIONARY.put("211", ActivityRoutes.ROUTE_MESSAGE_CENTER);//消息中心
        ROUTE_DICTIONARY.put("212", ActivityRoutes.ROUTE_HELP);//使用帮助
        ROUTE_DICTIONARY.put("213", ActivityRoutes.ROUTE_FEEDBACK);//反馈中心
        ROUTE_DICTIONARY.put("214", ActivityRoutes.ROUTE_CONTACT_US);//联系我们
        ROUTE_DICTIONARY.put("215", ActivityRoutes.ROUTE_ONLINE_SERVICE);//在线客服
        ROUTE_DICTIONARY.put("216", ActivityRoutes.ROUTE_WALLET_VIRTUAL);//虚拟账户

        ROUTE_DICTIONARY.put("218", ActivityRoutes.ROUTE_QR_CODE_SCAN);//扫一扫
        ROUTE_DICTIONARY.put("219", ActivityRoutes.ROUTE_QR_CODE_PAYMENT);//二维码付款
        return ROUTE_DICTIONARY;
    }

    /**
     * Example: "207" yields ActivityRoutes.ROUTE_ORDER, while "217", " 207" and null all miss
     * containsKey and take the "" branch before AppUtils.emptyIfNull.
     */
    public static String getPath(String str) {
        return AppUtils.emptyIfNull(buildRouteTable().containsKey(str) ? buildRouteTable().get(str) : "");
    }
}
