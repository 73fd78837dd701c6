/*
 * Holds the base address RxHttp puts in front of relative request paths, plus the path constants
 * that HttpClient's methods take as their path argument. getApiUrl prefers a "domain" value saved
 * in preferences, and HttpClient copies its result back into API_URL before building each request
 * except downloads. Most paths are relative and grouped by a server module prefix. A few end in
 * "?id=" or "/" and must be completed by the caller. CASHIER_URL is a page template whose brace
 * placeholders must be replaced before use.
 */
package com.zalvidex.jipai.net;

import unnamed.PrefsHelper;
import rxhttp.wrapper.annotation.DefaultDomain;

/**
 * 接口Api
 */
public class Api {
   @DefaultDomain
   public static String API_URL = "https://api.example/";

   /**
    * Reads the saved "domain" preference and falls back to the current API_URL. HttpClient writes
    * the result back into API_URL, so once a domain has been read, the fallback is that domain
    * instead of the initial literal.
    */
   public static String getApiUrl(){
      return PrefsHelper.getString("domain", Api.API_URL);
   }

   /**
    * Paths have no leading slash and are joined to API_URL, which ends in "/". API_APP_CONFIG, for
    * example, becomes the base followed by api/appFront/getAppFrontData.
    */
   public static final String API_APP_CONFIG="api/appFront/getAppFrontData";
   //服务域名
   public static final String API_DOMAIN="login/app/getDomain";
   //登录==
   public static final String API_LOGIN="login/app/login";
   //是否设置了密码
   public static final String API_LOGIN_MOBILE_CHECK="login/app/loginCheckMap";
   //获取登录信息
   public static final String API_GET_LOGIN_INFO="login/app/getLoginInf";
   //游客登录
   public static final String API_TOURIST_LOGIN="api/login/anonymousLogin";
   //游客权限
   public static final String API_TOURIST_LOGIN_PERMISSION="api/login/getVisitorAccess";
   //用户菜单权限列表
   public static final String API_USER_PERMISSION_LIST="api/login/getUserMenuList";
   //注册用户==
   public static final String API_REGISTER="login/app/regist2";
   /**
    * A different route from API_REGISTER above (trueRegist versus regist2) under the same
    * login/app module. The string alone decides which registration call is made.
    */
   public static final String API_TRUE_REGISTER="login/app/trueRegist";
   //刷新Token
   public static final String API_REFRESH_TOKEN="login/app/refreshToken";
   //重置登录密码
   public static final String API_RESET_PASSWORD="login/app/resetPwd";
   //修改登录密码==
   public static final String API_UPDATE_PASSWORD="login/app/updateLoginPassword";
   //第三方登录
   public static final String API_THIRD_LOGIN="login/app/loginThird";
   //第三方注册
   public static final String API_THIRD_REGISTRE="login/app/registThird";
   //短信登录
   public static final String API_SMS_LOGIN="login/app/loginMobile";
   //注册验证码==
   public static final String API_REGISTER_SMS="login/app/sendRegistSms";
   //重置登录密码验证码
   public static final String API_RESET_PASSWORD_SMS="login/app/sendResetPwdSms";
   //短信登录验证码
   public static final String API_SMS_LOGIN_SMS_CODE="login/app/sendSms";
   //更新用户基本信息,昵称头像
   public static final String API_UPDATE_USER_BASE_INFO="login/app/updateUserDetail";
   //更新用户基本信息,推荐人
   public static final String API_UPDATE_REFEREE="login/app/updateIsShowOem";
   //首次设置密码==
   public static final String API_SET_LOGIN_PASSWORD="login/app/loginSetPwd";
   /**
    * Read counterpart of API_UPDATE_USER_BASE_INFO: getUserDetail versus updateUserDetail in the
    * same login/app module.
    */
   public static final String API_USER_BASE_INFO="login/app/getUserDetail";
   //绑定第三方
   public static final String API_BIND_THIRD_ACCOUNT="login/app/saveUserThirdLogin";
   //取消绑定第三方
   public static final String API_UNBIND_THIRD_ACCOUNT="login/app/deleteUserThirdLogin";
   //获取绑定账户的权限
   public static final String API_ACCOUNT_PERMISSION="oem/app/getOemAuthList";
    //APP APP更新================================================================================
    public static final String API_APP_UPDATE="login/app/updataApp";
    //内容：banner/弹窗=============================================================================
    public static final String API_BANNER="content/app/getAdvertiseList";//Banner

    /**
     * The list and detail routes share the content/app prefix. The detail path below is incomplete
     * until an id is appended.
     */
    public static final String API_MESSAGE_LIST="content/app/getContentList";//公告列表
    /**
     * Ends with the query key, so the caller appends the id by concatenation: API_MESSAGE_INFO +
     * "15" gives content/app/getContentDetail?id=15. HttpClient.get and postPath send the path as
     * it is, with no parameter map.
     */
    public static final String API_MESSAGE_INFO="content/app/getContentDetail?id=";//公告消息

    /**
     * This path and API_POPUP carry the same trailing note but point into different modules
     * (content/app versus api/popup), so they are separate endpoints.
     */
    public static final String API_MESSAGE_ALERT="content/app/getContentInit";//弹窗广告
    public static final String API_MESSAGE_CENTER="content/app/getAllContentList";//消息中心
    /**
     * With the trailing slash, whatever is appended becomes the last path segment: API_POPUP + "3"
     * gives api/popup/getPopup/3.
     */
    public static final String API_POPUP = "api/popup/getPopup/";//弹窗广告
    /**
     * Also ends in "/", so it takes an appended segment in the same way.
     */
    public static final String API_COUPON = "api/market/coupon/getPopupList/";//营销中心广告弹窗
    /**
     * Begins and ends with "/", while its neighbours begin without one. The trailing slash takes
     * an appended segment like the paths above.
     */
    public static final String API_RESERVATION = "/api/appoint/getAppointConfig/";//预约配置信息
    /**
     * Ends in "/" as well, so the caller completes it with a final segment.
     */
    public static final String API_SHARE_TASK = "api/point/creat/";//分享任务点
    //商户入网=======================================================================================
   //商户数量相关
   public static final String API_MERCHANT_NUM="merchant/app/getMerchantRelationCountInf";
    /**
     * Sits in the merchant group but uses the userCenter/app prefix. The group headings here only
     * aid reading; each string alone decides the route.
     */
    public static final String API_MY_QRCODE="userCenter/app/getQRCodeImage";//我的二维码
    public static final String API_MERCHANT_LIST="merchant/app/getMerchantRecommendList";//商户列表
    /**
     * This own-platform rate list and the other-platform list below are separate merchant/app
     * routes.
     */
    public static final String API_MERCHANT_RATE_LIST="merchant/app/getMerchantProductRateList";//我的费率
    public static final String API_MERCHANT_OTHER_RATE_LIST="merchant/app/getOtherOemProductRateList";//其他平台费率

    public static final String API_MERCHANT_CERTIFICATION="merchant/app/addMerchantAuditInf";//申请认证
    public static final String API_SEND_INVITE_SMS="merchant/app/sendInvitationAuthSms";//发送邀请认证短信
    public static final String API_UPDATE_SIGN_NAME="merchant/app/editMerchantSignName";//修改小票签名
    public static final String API_UPDATE_AVATAR="merchant/app/merchantHeadUpload";//修改头像
    public static final String API_UPDATE_ADDRESS="merchant/app/editMerchantAddress";//商户地址
    //商户地址==
    public static final String API_BANK_CITYS="provinceCityArea/app/getProvinceCityAreaList";
    //银行卡=======================================================================================
    public static final String API_BANK_CARD_DEFAULT="bindBank/app/cashierBankCardSet";//默认银行卡
    public static final String API_BANK_LIST="bindBank/app/getBindBankList";//我的银行卡
    public static final String API_BANK_CARD_DELETE="bindBank/app/unBindBank";//删除银行卡
    /**
     * Listed with the bank-card routes but served from merchant/app, not bindBank/app.
     */
    public static final String API_BANK_NAME="merchant/app/getBankNameList";//银行名称列表
    public static final String API_BIND_BANK_CARD_STEP_ONE="bindBank/app/getBankInf";//添加收款银行卡（第一步）
    public static final String API_BIND_BANK_CREDIT_CARD="bindBank/app/bindCreditCardCheck";//添加信用卡(发送短信)
    public static final String API_BIND_BANK_CARD="bindBank/app/bindDebitCard";//添加收款银行卡（第二步）
    public static final String API_BIND_BANK_CARD_SMS_CODE="bindBank/app/sendBindBankSms";//添加借记卡(发送短信)

    /**
     * The route here is bindCreditCard, while API_BIND_BANK_CREDIT_CARD points at
     * bindCreditCardCheck. Choose by the route string, not by the constant name.
     */
    public static final String API_BIND_BANK_CREDIT_CARD_SMS_CODE="bindBank/app/bindCreditCard";//添加信用卡
    public static final String API_BANK_CREDIT_CARD_INFO="bindBank/app/getCreditCardDetail";//信用卡详情
    //扫码入网======================================================================================
    public static final String API_CHECK_ORDER_STATU="oemUserLevelOrder/app/getOrderPayInf";//根据oem用户等级订单号查询支付信息
    //代理商========================================================================================
    public static final String API_AGENT_DATA="agent/app/getAgentCount";//下级代理人数统计
    /**
     * Both agent counts and the next-level relation list come from the agent/app module.
     */
    public static final String API_NEXT_AGENT="agent/app/getAgentNextRelation";//下级代理 =======
    /**
     * The open-level list and the full level list below are different routes in the same agent/app
     * module.
     */
    public static final String API_AGENT_OPEN_LEVEL_LIST="agent/app/getOemUserLevelOpenList";//开通 可选代理等级列表 =
    public static final String API_AGENT_LEVEL_LIST="agent/app/getOemUserLevelList";//代理等级列表(已开通

    public static final String API_AGENT_OPEN_ACCOUN="agent/app/addAgentInf";//开单个代理账号
    public static final String API_AGENT_OPEN_ACCOUNT_MOBILE="agent/app/getOpenAgentByMerchantMobile";//根据手机号选择下级代理账号
    /**
     * Registration codes use the activecode/app module and opening codes use agentActivecode/app.
     * Each kind has its own list route and its own allocate route, so a list constant pairs with
     * the allocate constant of the same module.
     */
    public static final String API_AGENT_REGISTER_CODE_LIST="activecode/app/getActivecodeAvailableList";//注册激活码列表(可使用列表)
    public static final String API_AGENT_OPEN_ACCOUNT_CODE_LIST="agentActivecode/app/getAgentActivecodeAvailableList";//开户激活码列表(可使用列表)
    public static final String API_AGENT_ACCOUNT_OPEN_CODE_ASSIGNMENT="agentActivecode/app/allocate";//给下级代理分发开户激活码
    public static final String API_AGENT_REGISTER_CODE_ASSIGNMENT="activecode/app/allocate";//给下级代理分发注册激活码

    /**
     * Performance list for agents, also under agent/app.
     */
    public static final String API_AGENT_REPORT_LIST="agent/app/getAgentReportList";//代理商业绩列表

    //营销中心--公用
    public static final String API_APP_BUSINESS="appBusiness/app/getAppBusinessList";//营销产品列表
    //vip会员落地页
    public static final String API_VIP_CENTER="userCenter/app/getMerchantUserLevelInfo";//商户默认等级
    public static final String API_VIP_LIST="oemProduct/app/getUserLevelList";//会员等级列表
    public static final String API_VIP_OEM_LIST="userCenter/app/getOemUserLevelList";//OEM用户等级
    /**
     * Holds exactly the same path as API_VIP_CENTER, so both constants call one route.
     */
    public static final String API_VIP_OEM_INFO="userCenter/app/getMerchantUserLevelInfo";//加载OEM
    public static final String API_VIP_PAY="pubOrder/app/addPubOrderUserLevel";//购买会员
    /**
     * Same oemUserLevelOrder/app module as API_CHECK_ORDER_STATU, which looks up payment
     * information by the order number of this kind of order. API_VIP_PAY above uses pubOrder/app
     * instead.
     */
    public static final String API_VIP_PAY_NEW="oemUserLevelOrder/app/addOemUserLevelOrder";//购买VIP（获支付方式）

    /**
     * The pay-type list sits under oemProduct/app, while the purchase SMS below goes through
     * pubOrder/app.
     */
    public static final String API_VIP_PAY_TYPE="oemProduct/app/getUserLevelPayType";//支付方式
    public static final String API_VIP_BUY_SMS="pubOrder/app/sendUserAccountPaySms";//购买会员（支付短信）

    //开通VIP
    public static final String API_VIP_UPGRAD_INFO="userCenter/app/getOemUserLevelInfo";//OEM会员升级信息

    //线上申请
    public static final String API_VIP_ONLINE_APPLY="api/onlineApplication/saveOnlineApplicationOrder";//保存线上申请订单

    //线下支付二维码
    public static final String API_QRCODE_PAYMENT="api/offlinePay/saveOfflinePayQrcode";

    //推广收益
    public static final String API_EARN_PROFIT="merchantAccount/app/getMerchantAccountProfitInf";//商户钱包首页
    /**
     * The two profit overviews differ by module path (getMerchantAccountProfitInf versus
     * getUserAccountBusiness) even though both live under merchantAccount/app.
     */
    public static final String API_EARN_PROFIT_INFO="merchantAccount/app/getUserAccountBusiness";//推广收益首页
    public static final String API_EARN_BUSINESS_LIST="appBusiness/app/getAppMicrogainList";//收益营销
    /**
     * Month-by-month business log, read from the same merchantAccount/app module as the overview
     * above.
     */
    public static final String API_EARN_PROFIT_LIST="merchantAccount/app/getUserAccountBusinessLog";//月度

    //钱包
    public static final String API_CONTACT_US="userCenter/app/contactus";//联系我们
    /**
     * The order list and the detail lookup below both sit under pubOrder/app.
     */
    public static final String API_ORDER_LIST="pubOrder/app/getPosOrderList";//订单列表
    public static final String API_ORDER_INFO="pubOrder/app/getByOrderNo";//订单详情
    /**
     * Income and profit detail lists are separate merchantAccount/app routes. The combined
     * personal list below uses userAccount/app.
     */
    public static final String API_WALLET_INCOME_INFO="merchantAccount/app/getAccountIncomeList";//商户钱包明细(收益)
    public static final String API_WALLET_PROFIT_INFO="merchantAccount/app/getAccountProfitList";//商户钱包明细(利润)
    public static final String API_WALLET_INCOM_EXPENDITURE="userAccount/app/getAccountList";//商户个人用户钱包明细
    /**
     * Recharge is split by the notes beside each line: cash products with createRechargeOrder, and
     * virtual products with createVirtualRechargeOrder. A list route pairs with the create route
     * of the same kind.
     */
    public static final String API_WALLET_RECHARGE_LIST="userAccountRecharge/app/getCashRechargeProductList";//充值产品列表(个人用户
    public static final String API_WALLET_VIRTUAL_LIST="userAccountRecharge/app/getVirtualRechargeProductList";//充值产品列表(商户)
    public static final String API_WALLET_RECHARGE_RECORD="userAccount/app/getRechargeList";//充值列表
    public static final String API_WALLET_RECHARGE_ORDER="userAccountRecharge/app/createRechargeOrder";//创建充值订单(个人用户
    public static final String API_WALLET_VIRTUAL_ORDER="userAccountRecharge/app/createVirtualRechargeOrder";//创建充值订单(商户)
    /**
     * The type list, template list and save route for feedback all share the userFeedbackLog/app
     * prefix.
     */
    public static final String API_FEEDBACK_LIST="userFeedbackLog/app/getTempTypeList";//反馈信息列表--1级列表
    public static final String API_FEEDBACK_TEMP="userFeedbackLog/app/getTempList";//反馈模版
    public static final String API_SUBMIT_FEEDBACK="userFeedbackLog/app/saveFeedbackLog";//提交反馈
    public static final String API_MERCHANT_WALLET="merchantAccount/app/getMerchantAccountInf";//我的个人账户
    /**
     * Cash, virtual and integral balance logs are three separate merchantAccount/app routes; see
     * this one and the last two below.
     */
    public static final String API_MERCHANT_WALLET_LIST="merchantAccount/app/getCashAccountLogList";//商户余额账户流水列表（全部通道的）
    /**
     * The withdraw apply, cash-account list and channel config routes share merchantAccount/app.
     */
    public static final String API_WALLET_WITHDRAWA="merchantAccount/app/merchantCashWithdrawApply";//申请提现
    public static final String API_WALLET_WITHDRAWA_INFO="merchantAccount/app/getAccountCashList";//取现账户列表
    public static final String API_WITHDRAWA_TYPE="merchantAccount/app/getMerchantCashTypeList";//查询提现通道配置信息
    /**
     * Listed among the wallet routes but served from merchant/app.
     */
    public static final String API_UPDATE_SHOP_PHOTO="merchant/app/addMerchantShopPhotoAuditInf";//提交商店照片
    public static final String API_VIRTUAL_CURRENCY_LIST="merchantAccount/app/getVirtualAccountLogList";//商户虚拟账户余额流水列表
    public static final String API_INTEGRAL_LIST="merchantAccount/app/getIntegalAccountLogList";//商户积分余额流水列表

    //人脸识别
    public static final String API_LIVE_DETECTION="api/identity/compare";
   //合数人脸（伪）识别
    public static final String API_HS_FACE_LIVE_DETECTION="api/faceVerity/heshuFaceIdentify";
    //人脸识别
    public static final String API_FACE_LIVE_DETECTION="api/faceVerity/compareFace";
    //保存订单经纬度
    public static final String API_UPDATE_LOCATION="baseExtendField/saveOrderLngLat";

    //绑定支付宝支付
    public static final String API_BIND_ZFB="bindZfb/app/bindZfb";
    /**
     * Shares the bindZfb/app prefix with API_BIND_ZFB above.
     */
    public static final String API_BIND_ZFB_SMS="bindZfb/app/sendBindSms";
    /**
     * Also under bindZfb/app, although its name refers to third-party accounts in general.
     */
    public static final String API_DELETE_THIRD_ACCOUNT="bindZfb/app/delThirdAccount";


    /**
     * 网页地址
     */
     //收银台
    public static final String CASHIER_URL = "/h5web/under-cashier.html?oemId={oemId}&appCode={appCode}&merchantId={merchantId}&token={token}#/";

}
