/*
 * Keeps the signed-in user's profile in one process-wide instance and writes key login values to
 * preferences. setInstance takes a user built elsewhere, registers it for push, writes login flags
 * and ids through PrefsHelper, and then copies each profile field onto the shared instance,
 * choosing the merchant level label by app flavor. Readers call getInstance and see the copied
 * values, because setInstance never replaces the instance object itself.
 */
package com.zalvidex.jipai.ui.bean;

import unnamed.AppFlavorChecker;
import unnamed.AppUtils;
import unnamed.PrefsHelper;
import unnamed.PushRegistrar;

public class User {
    public String token;
    public String userId;
    public String userName;
    public String userNickName;
    public String userType;
    public String userIsChild;//是否是子账号：0:否1:是
    public String accessId;
    public String agentId;
    public String userShareUrl;
    public String userShareDesc;
    public String userShareTitle;
    public String merchantId;
    public String merchantIdcard;
    public String merchantMobile;
    public String merchantName;//商户简称
    public String merchantLevel;//商户等级
    public String merchantLevelName;//商户等级文案
    public String merchantSignName;//商户全称
    public String merchantLinkman;//商户法人
    public String merchantLogo;//商户Logo
    public String merchantPassStatus; //商户认证状态： 		0：未通过  		1：待审核 		2：已通过
    public String merchantCurrentPassStatus;//商户当前认证状态  		0：未通过  		1：待审核 		2：已通过
    public String merchantCurrentPassType;//商户当前认证类型：0(对私个人结算卡)  1(对公企业结算卡)
    public String merchantCurrentPassDesc;//商户当前认证描述:merchantCurrentPassType=0时，此描述为：认证类型。
    public String merchantPersonPassStatus;//商户法人认证状态： 		0：未通过  		1：待审核 		2：已通过
    public String merchantIndividualPassStatus;//商户个人认证状态： 		0：未通过  		1：待审核 		2：已通过
    public String merchantEnterprisePassStatus;//商户企业认证状态： 		0：未通过  		1：待审核 		2：已通过
    public String platformPersonId;//法人平台编号
    public String platformIndividualId;//个人平台编号
    public String platformEnterpriseId;//企业平台编号
    public String merchantAddress;//商户地址
    public String merchantRecommendName;//推荐员名
    public String merchantShopPhotoStatus;//门头照片
    public String isShowOem;//1:设置推荐人
    public String firstLogin;//1:首次登录
    public String adcode;//是否城市合伙人：0不是；1是
    public String userParentId;//合伙人
    public String userSex;//性别：1男 0女
    public String userBirthday;//生日

    /**
     * Returns the same object every time; its fields are public and mutable, so any caller can
     * change what others read.
     */
    public static User getInstance() {
        return SingletonInnerHolder.mInstance;
    }

    /**
     * Java initializes this holder class, and so creates the instance, the first time getInstance
     * or the field is accessed.
     */
    public static class SingletonInnerHolder {
        public static User mInstance = new User();
    }

    /**
     * Private, so code outside this class cannot call new User().
     */
    private User() {
    }

    /**
     * A null argument returns at once and leaves preferences and the shared instance untouched.
     * Otherwise push binding runs first, then preferences are written, then fields are copied, so
     * an exception from bindPush stops the later steps.
     */
    public static void setInstance(User user) {
        if (user == null) {
            return;
        }

        PushRegistrar.bindPush(user);

        PrefsHelper.putValue("userMobile", (Object) user.merchantMobile);//存储手机号
        // These are fixed flags written on every non-null call: isLoginActivityShow is false,
        // isAutoLogin is true and, further down, touristLogin is false, whatever the user holds.
        PrefsHelper.putValue("isLoginActivityShow", false);//是否是登录页面
        PrefsHelper.putValue("isAutoLogin", true);//是否自动登录

        PrefsHelper.putValue("token", (Object) user.token);//TOKEN
        PrefsHelper.putValue("merchantId", (Object) user.merchantId);//商户ID
        PrefsHelper.putValue("userId", (Object) user.userId);//合作商ID
        PrefsHelper.putValue("agentId", (Object) user.agentId);//代理平级
        PrefsHelper.putValue("accessId", (Object) user.accessId);//用户ID
        PrefsHelper.putValue("certificationType", (Object) user.merchantCurrentPassType);//认证类型  0(对私个人结算卡)  1(对公企业结算卡)

        // Stored as a boolean that is true only when isShowOem is exactly "1"; null or any other
        // value stores false.
        PrefsHelper.putValue("showReferee", "1".equals(user.isShowOem));
        PrefsHelper.putValue("shareUrl", (Object) user.userShareUrl);//用户分享页url
        PrefsHelper.putValue("touristLogin", false);//游客登录
        // Copying field by field keeps the existing instance, so references taken earlier from
        // getInstance see the new data.
        getInstance().token = user.token;
        getInstance().userId = user.userId;
        getInstance().userName = user.userName;
        getInstance().userNickName = user.userNickName;
        getInstance().userType = user.userType;
        getInstance().userIsChild = user.userIsChild;
        getInstance().accessId = user.accessId;
        getInstance().agentId = user.agentId;
        getInstance().userShareUrl = user.userShareUrl;
        getInstance().userShareTitle = user.userShareTitle;
        getInstance().userShareDesc = user.userShareDesc;
        getInstance().merchantId = user.merchantId;
        getInstance().merchantIdcard = user.merchantIdcard;
        getInstance().merchantMobile = user.merchantMobile;
        getInstance().merchantLevel = user.merchantLevel;

        // In the flavor checked here, the label comes from the server only when
        // AppUtils.isEmptyOrNull reports both adcode and userParentId as empty; otherwise a fixed
        // label is chosen by adcode. For example, adcode "1" gives "代驾" whatever userParentId
        // holds, and an empty adcode with userParentId "7" gives "年检站".
        if (AppFlavorChecker.isCbbApp()) {
            if (AppUtils.isEmptyOrNull(user.adcode) && AppUtils.isEmptyOrNull(user.userParentId)) {
                getInstance().merchantLevelName = user.merchantLevelName;
            } else {
                getInstance().merchantLevelName = AppUtils.isEmptyOrNull(user.adcode) ? "年检站" : "代驾";
            }
        } else {
            getInstance().merchantLevelName = user.merchantLevelName;
        }
        // The merchant and profile fields from here on are only copied to memory; unlike the token
        // and the ids, they are not written to preferences here.
        getInstance().merchantName = user.merchantName;
        getInstance().merchantSignName = user.merchantSignName;
        getInstance().merchantLinkman = user.merchantLinkman;
        getInstance().merchantLogo = user.merchantLogo;
        getInstance().merchantPassStatus = user.merchantPassStatus;
        getInstance().merchantCurrentPassStatus = user.merchantCurrentPassStatus;
        getInstance().merchantCurrentPassType = user.merchantCurrentPassType;
        getInstance().merchantCurrentPassDesc = user.merchantCurrentPassDesc;
        getInstance().merchantPersonPassStatus = user.merchantPersonPassStatus;
        getInstance().merchantIndividualPassStatus = user.merchantIndividualPassStatus;
        getInstance().merchantEnterprisePassStatus = user.merchantEnterprisePassStatus;
        getInstance().platformPersonId = user.platformPersonId;
        getInstance().platformIndividualId = user.platformIndividualId;
        getInstance().platformEnterpriseId = user.platformEnterpriseId;
        getInstance().merchantAddress = user.merchantAddress;
        getInstance().merchantRecommendName = user.merchantRecommendName;
        getInstance().merchantShopPhotoStatus = user.merchantShopPhotoStatus;
        getInstance().isShowOem = user.isShowOem;
        getInstance().firstLogin = user.firstLogin;
        getInstance().adcode = user.adcode;
        getInstance().userParentId = user.userParentId;
        getInstance().userSex = user.userSex;
        getInstance().userBirthday = user.userBirthday;
    }
}
