/*
 * Gathers public static final String constants whose text, not the field name, is the value any
 * reader gets. The two often differ by an added "is" or "app" prefix, or by a spelling such as
 * "isRealeUserLogin", so code should use the constant rather than retype the text. Every value
 * here is distinct, so no two fields alias each other. Because they are compile-time constants,
 * Java inlines them into the classes that read them, and a changed value reaches those classes
 * only when they are recompiled.
 */
package unnamed;

public class PrefKeys {

    /**
     * This is the only value here that starts with a capital letter. Java string comparison is
     * case-sensitive, so "inputReferrerType" would not match it.
     */
    public final static String inputReferrerType = "InputReferrerType";
    // 是否可以取消更新app版本
    public final static String cancelAppVersionUpdate = "isCancelAppVersionUpdate";
    // 域名
    public final static String domain = "domain";
    // Oem的Id
    public final static String oemId = "appOemId";
    /**
     * The text doubles the prefix to "appAppCode", following the "app" prefix that oemId's
     * "appOemId" also uses.
     */
    public final static String appCode = "appAppCode";

    // 是否第一次打开app
    public final static String firstUseApp = "isFirstUseApp";

    // app版本的样式
    public final static String appStyleVersion = "appStyleVersion";
    // app的版本
    public final static String appVersionCode = "appVersionCode";
    public final static String oemCompanyName = "oemCompanyName";

    public final static String showRechargeDialog = "showRechargeDialog";

    // 分享任务的id
    public static final String shareTaskId = "shareTaskId";
    // 分享的类型
    public static final String shareTaskType = "shareTaskType";
    public final static String touristLogin = "touristLogin";

    // 真实用户登入状态
    public final static String realUserLogin = "isRealeUserLogin";
    // 从登入界面跳去首页的状态
    public final static String loginToTabbar = "isLoginToTabbar";

    // 从网页跳去登入的状态
    public final static String webToLogin = "isWebToLogin";
    // 回调的状态值
    public final static String webLoginBackType = "webLoginBackType";

    // 广告视频的路径
    public final static String adLaunchVideoPath = "adLaunchVideoPath";
    // 广告海报图片的路径
    public final static String adLaunchImagePath = "adLaunchImagePath";

    // 收银台的权限
    public final static String cashierPermission = "isCashierPermission";
    // 是否加载收银台的url
    public final static String loadCashierWebUrl = "isLoadCashierWebUrl";

    /**
     * The text gains an "is" prefix that the field name lacks, as several other flag-style values
     * here do.
     */
    public final static String autoLogin = "isAutoLogin";
    public final static String loginActivityShow = "isLoginActivityShow";
    // 记住密码
    public final static String rememberPassword = "rememberPassword";
    /**
     * From token through userId, the text equals the field name exactly.
     */
    public final static String token = "token";
    public final static String userMobile = "userMobile";
    public final static String userPassword = "userPassword";
    public final static String userId = "userId";

    public final static String agentId = "agentId";

    public final static String merchantId = "merchantId";

    public final static String accessId = "accessId";

    public final static String shareUrl = "shareUrl";

    public final static String certificationType = "certificationType";

    public final static String sysNoticeId = "sysNoticeId";//系统公告
    public final static String oemNoticeId = "oemNoticeId";//oem公告
    public final static String oemActivityId = "oemActivityId";//oem活动
    public final static String trendId = "trendId";//动态
    public final static String notificationMyMessage = "notificationMyMessage";
    public final static String notificationSysMessage = "notificationSysMessage";
    public final static String notificationActivityMessage="notificationActivityMessage";//活动推送
    public final static String notificationDynamicMessage="notificationDynamicMessage";//动态推送


    //是否显示推荐人
    public final static String showReferee="showReferee";
    /**
     * Where one of these strings keys stored data, changing its text leaves any entries saved
     * under the old text unreachable.
     */
    public static final String cashierUrl="cashierUrl";
    //收银台名称
    public static final String cashierTitle="cashierTitle";
    public static final String serviceMobile="serviceMobile";
    public static final String serviceOnline="serviceOnline";
    public static final String weChatPublic="weChatPublic";
}
