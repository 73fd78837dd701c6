/*
 * String codes that name the kinds of MessageEvent sent over the EventBus; App posts the two
 * app-state codes below when its count of started activities reaches or leaves zero.
 */
package com.zalvidex.jipai.eventbus;

public class MessageEventCode {

    public static final String EVENTBUS_WEB_TO_LOGIN_SUCCESS = "webToLoginSuccess";

    /**
     * app配置表更新
     */
    public static final String EVENTBUS_APP_CONFIG_UPDATE = "appConfigUpdate";

    /**
     * 隐藏tabbar
     */
    public static final String EVENTBUS_IS_HIDDEN_TABBAR = "isHiddenTabbar";

    /**
     * 刷新网页
     */
    public static final String EVENTBUS_REFRESH_WEBVIEW = "refreshWebView";

    /**
     * 重新加载webview页面
     */
    public static final String EVENTBUS_RELOAD_WEBVIEW_URL = "reloadWebViewUrl";

    /**
     * 网络错误
     */
    public static final String EVENTBUS_ON_NETFAIL = "onNetFail";
    public static final String EVENTBUS_NET_NOT_REACHABLE = "netNotReachable";
    /**
     * 刷新用户信息
     */
    public static final String EVENTBUS_REFRESH_USER_INFO = "refresh_userInfo";
    public static final String EVENTBUS_REFRESH_VIP_UPGRAD_INFO = "refreshVipUpgradInfo";

    /**
     * Values mix underscore and camelCase forms, as in refresh_userInfo and refreshVipUpgradInfo;
     * two constants with equal values could not be told apart by value, so any new code needs a
     * string no other constant uses.
     */
    public static final String EVENTBUS_REFRESH_BANK_CARD = "refresh_bankCard";
    public static final String EVENTBUS_REFRESH_WALLET = "refresh_wallet";
    public static final String EVENTBUS_UPDATE_USER_DATA = "updateUserData";

    public static final String EVENTBUS_BADGE = "badge";

    public static final String EVENTBUS_BANK_NAME = "bankName";

    public static final String EVENTBUS_WITHDRAWA_THIRD_ACCOUNT_INFO = "withDrawaThirdAccountInfo";

    /**
     * App posts these from its lifecycle callbacks: background when the last started activity
     * stops, and foreground when an activity starts again after that.
     */
    public static final String EVENTBUS_APP_IS_FOREGROUND = "appIsForeground";
    public static final String EVENTBUS_APP_IS_BACKGROUND = "appIsBackground";

    //扫描二维码结果
    public static final String EVENTBUS_SCAN_QRCODE_RESULT = "scanQrcodeResult";

    public static final String EVENTBUS_VIP_LEVEL_CODE = "vipLevelCode";
}
