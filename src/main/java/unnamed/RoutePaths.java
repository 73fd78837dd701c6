package unnamed;

import java.util.HashMap;

public class RoutePaths {

    /**
     * A new map is built on every call. Values are either activity route paths or bare action
     * names ("share", "help", "onLineService") that are not paths, so callers must tell the two
     * apart. Code "217" has no entry.
     */
    private static HashMap<String, String> buildRouteTable() {
        HashMap<String, String> ROUTE_DICTIONARY = new HashMap<>();
        ROUTE_DICTIONARY.put("201", "/ui/activity/CardPackageActivity");
        ROUTE_DICTIONARY.put("202", "/ui/activity/IntegralActivity");
        ROUTE_DICTIONARY.put("203", "/ui/activity/WalletActivity");
        ROUTE_DICTIONARY.put("204", "/ui/activity/VipActivity");
        ROUTE_DICTIONARY.put("205", "/ui/activity/SelectidentityActivity");

        ROUTE_DICTIONARY.put("206", "/ui/activity/RateActivity");//费率
        ROUTE_DICTIONARY.put("207", "/ui/activity/OrderActivity");//我的订单
        ROUTE_DICTIONARY.put("208", "/ui/activity/MerchantManagetActivity");//商户管理
        ROUTE_DICTIONARY.put("209", "/ui/activity/QrcodeActivity");//二维码
        ROUTE_DICTIONARY.put("210", "share");//分享推广

        ROUTE_DICTIONARY.put("211", "/ui/activity/MessageCenterActivity");//消息中心
        ROUTE_DICTIONARY.put("212", "help");//使用帮助
        ROUTE_DICTIONARY.put("213", "/ui/activity/FeedbackActivity");//反馈中心
        ROUTE_DICTIONARY.put("214", "/ui/activity/ContactUsActivity");//联系我们
        ROUTE_DICTIONARY.put("215", "onLineService");//在线客服
        ROUTE_DICTIONARY.put("216", "/ui/activity/WalletVirtualactivity");//虚拟账户

        ROUTE_DICTIONARY.put("218", "/ui/activity/QrCodeScanActivity");//扫一扫
        ROUTE_DICTIONARY.put("219", "/ui/activity/QrCodePaymentActivity");//二维码付款
        return ROUTE_DICTIONARY;
    }

    /**
     * Returns "" for an unknown code and for null, because the map holds no null key.
     */
    public static String getPath(String str) {
        return AppUtils.emptyIfNull(buildRouteTable().containsKey(str) ? buildRouteTable().get(str) : "");
    }
}
