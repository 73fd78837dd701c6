/*
 * Holds fixed string keys that pick a screen or feature. Most are route paths of the form
 * /ui/activity/<ScreenName>; the rest are short bare words. Nothing here is computed, so each
 * value must match, character for character, wherever it is looked up.
 */
package unnamed;

public class ActivityRoutes {

    /**
     * The route paths share the /ui/activity/ prefix and are compared exactly as written, so the
     * spelling and case of the last segment, as in SelectidentityActivity, cannot change without
     * changing every place that matches on it.
     */
    public static final String ROUTE_SMS_LOGIN = "/ui/activity/SmsLoginActivity";
    public static final String ROUTE_REGISTER_STEP1 = "/ui/activity/RegisterStep1Activity";
    public static final String ROUTE_LOGIN = "/ui/activity/LoginActivity";
    public static final String ROUTE_QR_CODE_SCAN = "/ui/activity/QrCodeScanActivity";
    public static final String ROUTE_QR_CODE_PAYMENT = "/ui/activity/QrCodePaymentActivity";
    public static final String ROUTE_CARD_PACKAGE = "/ui/activity/CardPackageActivity";
    public static final String ROUTE_INTEGRAL = "/ui/activity/IntegralActivity";
    public static final String ROUTE_WALLET = "/ui/activity/WalletActivity";
    public static final String ROUTE_MESSAGE_CENTER = "/ui/activity/MessageCenterActivity";
    public static final String ROUTE_ORDER = "/ui/activity/OrderActivity";
    public static final String ROUTE_VIP = "/ui/activity/VipActivity";
    public static final String ROUTE_SELECT_IDENTITY = "/ui/activity/SelectidentityActivity";
    public static final String ROUTE_RATE = "/ui/activity/RateActivity";
    public static final String ROUTE_MERCHANT_MANAGE = "/ui/activity/MerchantManagetActivity";
    public static final String ROUTE_QRCODE = "/ui/activity/QrcodeActivity";
    public static final String ROUTE_CONTACT_US = "/ui/activity/ContactUsActivity";
    public static final String ROUTE_FEEDBACK = "/ui/activity/FeedbackActivity";
    public static final String ROUTE_AGENT_OPEN_ACCOUNT_CODE = "/ui/activity/AgentopenAccountCodeDistributionActivity";
    public static final String ROUTE_AGENT_REGISTER_CODE = "/ui/activity/AgentRegisterCodeDistributionActivity";
    public static final String ROUTE_AGENT_SERVICE = "/ui/activity/AgentServiceActivity";
    public static final String ROUTE_FACE_DETECTION_ID_CARD = "/ui/activity/FaceDetectionIdCardActivity";
    public static final String ROUTE_FACE_DETECTION_SUCCESS = "/ui/activity/FaceDetectionSuccessActivity";
    public static final String ROUTE_WALLET_VIRTUAL = "/ui/activity/WalletVirtualactivity";
    public static final String ROUTE_WALLET_RECHARGE = "/ui/activity/WalletRechargeActivity";
    public static final String ROUTE_WALLET_VIRTUAL_RECHARGE = "/ui/activity/WalletVirtualRechargeActivity";
    public static final String ROUTE_WITHDRAW = "/ui/activity/WithdrawActivity";
    public static final String ROUTE_WEB = "/ui/activity/WebActivity";
    public static final String ROUTE_PROMOTION_TOOL = "/ui/activity/PromotionToolActivity";
    /**
     * These three routes are bare words with no leading slash, so they do not follow the
     * /ui/activity/ path form of the constants above.
     */
    public static final String ROUTE_HELP = "help";
    public static final String ROUTE_SHOP = "shop";
    public static final String ROUTE_ONLINE_SERVICE = "onLineService";
    /**
     * These are keys, not routes. "promotiontool" is all lower case while ROUTE_PROMOTION_TOOL is
     * a full path, so the two cannot be swapped for each other.
     */
    public static final String KEY_PROMOTION_TOOL = "promotiontool";
    public static final String KEY_AGENT_NOTICE = "agentNotice";
    public static final String KEY_SHARE = "share";
}
