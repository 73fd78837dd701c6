/*
 * Collects the string keys shared between the app and its web pages: action names, parameter keys
 * for sharing and messages, Chinese status labels, URL scheme prefixes, a page name and bit flags.
 * Values are compared as exact strings, so case matters, as in "tobank" next to "Telephone".
 */
package unnamed;

public class WebBridgeKeys {
    public static final String ACTION_ROUTE_URL = "routeUrl";
    public static final String ACTION_APP_NAV_BAR = "appNavBar";
    public static final String ACTION_HIDDEN_NAV_BUTTON = "hiddenNavButton";
    public static final String ACTION_HIDDEN_TABBAR = "hiddenTabbar";
    public static final String ACTION_WALLET = "wallet";
    public static final String ACTION_VIP_CENTER = "vipCenter";
    public static final String ACTION_PAY_ORDER_ID = "payOrderId";
    public static final String ACTION_LOCATION = "location";
    public static final String ACTION_NEW_WEB_VIEW = "newWebView";
    public static final String ACTION_DOWNLOAD_IMAGE = "downloadImage";
    public static final String ACTION_GET_USER_DATA = "getUserData";
    public static final String ACTION_ONLINE_SERVER = "onLineServer";
    public static final String ACTION_MESSAGE = "message";
    public static final String ACTION_SAVE_ALBUM = "saveAlbum";
    public static final String ACTION_SCAN_QRCODE = "scanQrcode";
    public static final String ACTION_SET_TABBAR_ROOT = "setTabbarRootController";
    public static final String ACTION_TO_URL = "toUrl";
    public static final String ACTION_OUT_ON_LINE = "outOnLine";
    public static final String ACTION_OPEN_WECHAT = "openWeChat";
    /**
     * MESSAGE_KEY holds the same text as ACTION_MESSAGE. Unlike the other keys, MESSAGE_KEY,
     * TITLE_KEY and HOME_PAGE_PROJECT_KEY are not final, so any code can reassign them at run
     * time.
     */
    public static String MESSAGE_KEY = "message";
    public static final String SHARE_TITLE_KEY = "shareTitle";
    public static final String SHARE_MESSAGE_KEY = "shareMessage";
    public static final String SHARE_URL_KEY = "shareUrl";
    public static final String THUMB_IMAGE_KEY = "thumImage";
    /**
     * The status values are Chinese display text, not codes, so a match needs exactly the same
     * characters.
     */
    public static final String STATUS_REVIEWING = "审核中";
    public static final String STATUS_REVIEW_REJECTED = "审核不通过";
    public static final String STATUS_UNCERTIFIED = "未认证";
    public static final String STATUS_CERTIFIED = "已认证";
    public static final String STATUS_RECERTIFY = "重新认证";
    public static final String STATUS_CERTIFY_NOW = "马上认证";
    public static final String STATUS_UPLOADED = "已上传";
    public static final String STATUS_NOT_UPLOADED = "未上传";
    /**
     * The scheme prefixes include their colon, except SCHEME_HTTP, so a startsWith test with it
     * also matches https URLs.
     */
    public static final String SCHEME_MAILTO = "mailto:";
    public static final String SCHEME_GEO = "geo:";
    public static final String SCHEME_TEL = "tel:";
    public static final String SCHEME_API = "api:";
    public static final String SCHEME_HTTP = "http";
    /**
     * Like the action names above, these mix lower-case and capitalised forms, such as "login" and
     * "POSOrder", and "back" and "goBack" are two different keys.
     */
    public static final String ACTION_LOGIN = "login";
    public static final String PAGE_INDEX = "Index";
    public static final String ACTION_BACK = "back";
    public static final String ACTION_GO_BACK = "goBack";
    public static final String ACTION_SHARE_POSTER = "sharePoster";
    public static final String ACTION_QR_CODE_APP = "qrCodeApp";
    public static final String ACTION_OPEN_GAODE_AMP = "openGaodeAmp";
    public static final String ACTION_TELEPHONE = "Telephone";
    public static final String ACTION_NEW_CARD = "NewCard";
    public static final String ACTION_TO_BANK = "tobank";
    public static final String ACTION_AUTHENTICATION = "Authentication";
    public static final String ACTION_EARNS = "Earns";
    public static final String ACTION_POS_ORDER = "POSOrder";
    public static final String ACTION_SHARE = "Share";
    public static String TITLE_KEY = "title";
    public static String HOME_PAGE_PROJECT_KEY = "HOME_PAGE_PROJECT";
    public static final String APP_SHARE_ALTER_KEY = "appShareAlter";
    /**
     * The flags are powers of two, so they can be combined with | and tested with &. For example,
     * 1 | 4 gives 5, and 5 & 2 is 0, which means FLAG_BIT_2 is not set.
     */
    public static final int FLAG_BIT_1 = 1;
    public static final int FLAG_BIT_2 = 2;
    public static final int FLAG_BIT_4 = 4;

}
