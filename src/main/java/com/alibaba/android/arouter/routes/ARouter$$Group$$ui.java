/*
 * Fills the route map of group "ui" with 27 entries, each binding a path string to an activity
 * class through a RouteMeta. ARouter$$Root$$app maps the group name "ui" to this class, which is
 * how the router reaches it. Once the entries are loaded, navigating to one of these paths opens
 * the matching activity. loadInto only writes into the map it is given, so a repeated call puts
 * the same 27 keys again and replaces their earlier values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvidex.jipai.ui.activity.AgentOpenAccountCodeDistributionActivity;
import com.zalvidex.jipai.ui.activity.AgentRegisterCodeDistributionActivity;
import com.zalvidex.jipai.ui.activity.AgentServiceActivity;
import com.zalvidex.jipai.ui.activity.CardPackageActivity;
import com.zalvidex.jipai.ui.activity.FaceDetectionIdCardActivity;
import com.zalvidex.jipai.ui.activity.FaceDetectionSuccessActivity;
import com.zalvidex.jipai.ui.activity.FeedBackActivity;
import com.zalvidex.jipai.ui.activity.IntegralActivity;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.MerchantManagerActivity;
import com.zalvidex.jipai.ui.activity.MessageCenterActivity;
import com.zalvidex.jipai.ui.activity.OrderActivity;
import com.zalvidex.jipai.ui.activity.PromotionToolActivity;
import com.zalvidex.jipai.ui.activity.QRCodeActivity;
import com.zalvidex.jipai.ui.activity.QrCodePaymentActivity;
import com.zalvidex.jipai.ui.activity.QrCodeScanActivity;
import com.zalvidex.jipai.ui.activity.RateActivity;
import com.zalvidex.jipai.ui.activity.RegisterStep1Activity;
import com.zalvidex.jipai.ui.activity.SelectIdentityActivity;
import com.zalvidex.jipai.ui.activity.SmsLoginActivity;
import com.zalvidex.jipai.ui.activity.VipActivity;
import com.zalvidex.jipai.ui.activity.WalletActivity;
import com.zalvidex.jipai.ui.activity.WalletRechargeActivity;
import com.zalvidex.jipai.ui.activity.WalletVirtualActivity;
import com.zalvidex.jipai.ui.activity.WalletVirtualRechargeActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;
import com.zalvidex.jipai.ui.activity.WithdrawActivity;

import java.util.Map;

/**
 * The route table of group "ui": what arouter-compiler writes for the @Route screens.
 */
public class ARouter$$Group$$ui implements IRouteGroup {
    /**
     * Each put is independent, and the map's own ordering decides iteration, so the order of these
     * lines has no effect. To add a screen, add one put with a key not used elsewhere, because
     * Map.put on an existing key silently replaces that route.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The arguments are, in order: route type ACTIVITY, the class started for this route, the
        // route path, the group "ui", a null parameter-type map, then -1 and -2147483648, which
        // every entry here passes unchanged. The path argument is the key lower-cased, so
        // "/ui/activity/LoginActivity" gives "/ui/activity/loginactivity", while the map key keeps
        // its capitals. A lookup in this map matches only the exact key string, capitals included.
        atlas.put("/ui/activity/AgentRegisterCodeDistributionActivity", RouteMeta.build(RouteType.ACTIVITY, AgentRegisterCodeDistributionActivity.class, "/ui/activity/agentregistercodedistributionactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/AgentServiceActivity", RouteMeta.build(RouteType.ACTIVITY, AgentServiceActivity.class, "/ui/activity/agentserviceactivity", "ui", null, -1, -2147483648));
        // The key's capitals differ from the class name here:
        // "/ui/activity/AgentopenAccountCodeDistributionActivity" opens
        // AgentOpenAccountCodeDistributionActivity. Callers must pass the key as written, not a
        // path built from the class name.
        atlas.put("/ui/activity/AgentopenAccountCodeDistributionActivity", RouteMeta.build(RouteType.ACTIVITY, AgentOpenAccountCodeDistributionActivity.class, "/ui/activity/agentopenaccountcodedistributionactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/CardPackageActivity", RouteMeta.build(RouteType.ACTIVITY, CardPackageActivity.class, "/ui/activity/cardpackageactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/FaceDetectionIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, FaceDetectionIdCardActivity.class, "/ui/activity/facedetectionidcardactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/FaceDetectionSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, FaceDetectionSuccessActivity.class, "/ui/activity/facedetectionsuccessactivity", "ui", null, -1, -2147483648));
        // The key "FeedbackActivity", with a lower-case b, routes to FeedBackActivity.
        atlas.put("/ui/activity/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/ui/activity/feedbackactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/ui/activity/integralactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/ui/activity/loginactivity", "ui", null, -1, -2147483648));
        // The key spelled "MerchantManagetActivity" routes to MerchantManagerActivity, so a path
        // spelled like the class name is not found in this map.
        atlas.put("/ui/activity/MerchantManagetActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantManagerActivity.class, "/ui/activity/merchantmanagetactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/ui/activity/messagecenteractivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/ui/activity/orderactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/PromotionToolActivity", RouteMeta.build(RouteType.ACTIVITY, PromotionToolActivity.class, "/ui/activity/promotiontoolactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/QrCodePaymentActivity", RouteMeta.build(RouteType.ACTIVITY, QrCodePaymentActivity.class, "/ui/activity/qrcodepaymentactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/QrCodeScanActivity", RouteMeta.build(RouteType.ACTIVITY, QrCodeScanActivity.class, "/ui/activity/qrcodescanactivity", "ui", null, -1, -2147483648));
        // The key "/ui/activity/QrcodeActivity" opens QRCodeActivity and stays distinct from the
        // two QrCode keys just above it.
        atlas.put("/ui/activity/QrcodeActivity", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/ui/activity/qrcodeactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/RateActivity", RouteMeta.build(RouteType.ACTIVITY, RateActivity.class, "/ui/activity/rateactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/RegisterStep1Activity", RouteMeta.build(RouteType.ACTIVITY, RegisterStep1Activity.class, "/ui/activity/registerstep1activity", "ui", null, -1, -2147483648));
        // The key "SelectidentityActivity", with a lower-case i, opens SelectIdentityActivity.
        atlas.put("/ui/activity/SelectidentityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectIdentityActivity.class, "/ui/activity/selectidentityactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/SmsLoginActivity", RouteMeta.build(RouteType.ACTIVITY, SmsLoginActivity.class, "/ui/activity/smsloginactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/ui/activity/vipactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/ui/activity/walletactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/WalletRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, WalletRechargeActivity.class, "/ui/activity/walletrechargeactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/WalletVirtualRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, WalletVirtualRechargeActivity.class, "/ui/activity/walletvirtualrechargeactivity", "ui", null, -1, -2147483648));
        // The key "WalletVirtualactivity" ends in a lower-case "activity" and routes to
        // WalletVirtualActivity. The entry above maps its own separate key to
        // WalletVirtualRechargeActivity.
        atlas.put("/ui/activity/WalletVirtualactivity", RouteMeta.build(RouteType.ACTIVITY, WalletVirtualActivity.class, "/ui/activity/walletvirtualactivity", "ui", null, -1, -2147483648));
        // The key "WebActivity" opens WebViewActivity, so here the route name and the class name
        // differ in more than case.
        atlas.put("/ui/activity/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/ui/activity/webactivity", "ui", null, -1, -2147483648));
        atlas.put("/ui/activity/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/ui/activity/withdrawactivity", "ui", null, -1, -2147483648));
    }
}
