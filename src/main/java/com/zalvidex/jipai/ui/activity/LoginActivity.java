/*
 * Login screen offering SMS login, account login and WeChat login, and also showing the support
 * phone number and app update prompts. initData clears stored credentials unless a tourist login
 * is flagged, requests permissions and sets the title bar; initView then asks the presenter for
 * contact info and update checks, which come back through showContact and showAppUpdates. A WeChat
 * authorization fills the third-party profile fields and calls the presenter's thirdLogin, whose
 * outcome reaches showResult. The injected isShowCanBack flag decides whether the title bar shows,
 * what the back key does and whether push is unbound on resume.
 */
package com.zalvidex.jipai.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.AppUpdateBean;
import com.zalvidex.jipai.ui.bean.ContactBean;
import com.zalvidex.jipai.ui.bean.User;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Map;

import unnamed.ApkUpdater;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.MvpView;
import unnamed.DialogUtils;
import unnamed.LoginPageApi;
import unnamed.LoginPagePresenter;
import unnamed.LoginRequest;
import unnamed.AppUpdateView;
import unnamed.ModelFactory;
import unnamed.PrefsHelper;
import unnamed.PushRegistrar;
import unnamed.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/ui/activity/LoginActivity")
public class LoginActivity extends BaseActivity implements AppUpdateView {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Third-party profile fields stay empty strings until a WeChat authorization completes;
     * openSmsLoginPage forwards them all to the SMS login page.
     */
    String openId="",thirdName="",thirdSex="",thirdUrl="",unionId="";
    String  thirdAddress="";
    /**
     * Set from the intent extra by the ARouter injector, and false when the extra is missing.
     */
    @Autowired
    boolean isShowCanBack = false;

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    public LoginPageApi createModel() {
        return new LoginRequest();
    }

    public LoginPagePresenter createPresenter() {
        return new LoginPagePresenter();
    }

    public AppUpdateView createView() {
        return this;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }


    @Override
    public void showUser(User user) {
        gotoTabActivity();
    }

    @Override
    public void showContact(ContactBean info) {
        // Contact details go into preferences under fixed keys so that other screens can read
        // them; InputReferrerType is stored as a boxed Integer.
        PrefsHelper.putValue("serviceMobile", (Object) info.getPhone());
        PrefsHelper.putValue("serviceOnline", (Object) info.getOnLine());
        PrefsHelper.putValue("weChatPublic", (Object) info.getWechat());
        PrefsHelper.putValue("oemCompanyName", (Object) info.getEnterpriseName());
        PrefsHelper.putValue("InputReferrerType", Integer.valueOf(info.getInputReferrerType()));

        // The phone label changes only when a number is present, so the layout's own text remains
        // otherwise.
        if(!AppUtils.isEmptyOrNull(info.getPhone())){
            tvPhone.setText("在线客服 " + info.getPhone());
        }
    }

    @Override
    public void showAppUpdates(List<AppUpdateBean> list) {
        // One dialog is shown per entry, so an empty list shows nothing. Choice 1 downloads that
        // entry's file URL and choice 0 stores the cancel flag.
        for (AppUpdateBean updateBean : list) {
            DialogUtils.showAppUpdateTDialog(LoginActivity.this, getSupportFragmentManager(), "", updateBean.getAppDesc(), updateBean.isUpdate(), new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int which) {
                    if (which == 1) { //去升级
                        ApkUpdater.getInstance(LoginActivity.this).download(updateBean.getAppFileUrl());
                    }

                    if (which == 0) { //取消升级
                        PrefsHelper.putValue("isCancelAppVersionUpdate", Boolean.valueOf(true));
                    }
                }
            });
        }
    }

    @Override
    public void showResult(boolean loggedIn,String msg,String loginName) {
        if(loggedIn){
            onLoginSuccess();
        } else {
            // A failed login whose message starts with "zc", or whose login name equals that fixed
            // value, opens the SMS page in bind-phone mode along with the stored third-party
            // fields; any other failure only shows the message.
            if (msg.startsWith("zc") || "900106".equals(loginName)) {
                openSmsLoginPage(true,true);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onCustomAction(View v, int action, String msg) {
        // Action 1 clears the isWebToLogin flag and closes the page, and other actions are
        // ignored. The back key also reaches this method with action 1.
        if (action == 1) {
            PrefsHelper.putValue("isWebToLogin", Boolean.valueOf(false));
            finish();
        }
    }

    @Override
    public boolean isInterceptBack() {
        return isShowCanBack;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Credentials are cleared first, so a new login always starts without a stored token or
        // IDs unless touristLogin is set.
        clearStoredCredentials();
        requestPermissions();

        // The title bar shows only when going back is allowed, and its bottom line is always
        // hidden.
        setTitleBarHidden(!isShowCanBack);
        titleBar.getButtomLine().setVisibility(View.GONE);
    }

    void clearStoredCredentials(){
        // When touristLogin is true, the stored token, password and IDs are all kept.
        if(!PrefsHelper.getBoolean("touristLogin")) {
            PrefsHelper.remove("token");
            PrefsHelper.remove("userPassword");
            PrefsHelper.remove("userId");
            PrefsHelper.remove("agentId");
            PrefsHelper.remove("merchantId");

            PrefsHelper.remove("accessId");
        }
    }

    @Override
    public void initView() {
        // Each time the view is set up, the presenter loads contact info and checks for updates.
        if (!isDetached()) {
            ((LoginPagePresenter) presenter).loadContact(this);
            ((LoginPagePresenter) presenter).checkUpdate(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Push is unbound on every resume of the page, except when it was opened with going back
        // allowed.
        if(!isShowCanBack){
            PushRegistrar.unbindPush();
        }
    }

    @OnClick(R.id.btn_sms)
    public void smsLogin(){
        // SMS mode without binding a phone; accountLogin below passes false for both flags.
        openSmsLoginPage(true,false);
    }

    @OnClick(R.id.btn_account)
    public void accountLogin(){
        openSmsLoginPage(false,false);
    }

    /**
     * The six third-party fields are always sent, as empty strings when no WeChat authorization
     * has completed.
     */
    void openSmsLoginPage(boolean isSms,boolean isBindPhone) {
        ARouter.getInstance().build("/ui/activity/SmsLoginActivity")
                .withBoolean("isSmsLogin", isSms)
                .withBoolean("isBindPhone", isBindPhone)
                .withString("openId", openId)
                .withString("thirdName", thirdName)
                .withString("thirdSex", thirdSex)
                .withString("thirdUrl", thirdUrl)
                .withString("thirdAddress", thirdAddress)
                .withString("unionId", unionId)
                .navigation();

    }

    @OnClick(R.id.icon_wechat)
    public void wechatLogin() {
        // When the install check fails, the tap does nothing and shows no message.
        if (!ShareHelper.isPlatformInstalled(this, SHARE_MEDIA.WEIXIN)) {
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @OnClick(R.id.tv_phone)
    public void callServicePhone(){
        callServiceHotline();
    }

    /**
     * Receives the WeChat authorization result that wechatLogin requests; the empty onStart means
     * nothing happens until the result arrives.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
            // emptyIfNull keeps every field non-null, so the extras built later never carry null.
            unionId = AppUtils.emptyIfNull(map.get("unionid"));
            openId=AppUtils.emptyIfNull(map.get("openid"));
            thirdName=AppUtils.emptyIfNull(map.get("name"));
            thirdSex=AppUtils.emptyIfNull(map.get("gender"));
            thirdUrl=AppUtils.emptyIfNull(map.get("iconurl"));

            // The parts are joined without separators, for example "A", "B" and "C" give "ABC",
            // and a missing part adds nothing.
            thirdAddress = AppUtils.emptyIfNull(map.get("country")) + AppUtils.emptyIfNull(map.get("province")) + AppUtils.emptyIfNull(map.get("city"));

            // The presenter reports the outcome through showResult, which either logs in or moves
            // to phone binding.
            requestThirdLogin(openId,unionId);
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
            DialogUtils.showMessageDialog(LoginActivity.this,"登录失败","授权登录失败","好的");
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia, int i) {
            showToast("授权取消");
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts; repeats from a held key go to the default handling. It
        // closes the page as the title bar's back does when going back is allowed, else exits the app.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isShowCanBack) onCustomAction(null, 1, null); else exitApp();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * requestEach emits one result per permission, but the subscriber ignores all of them, so no
     * denial changes the flow.
     */
    void requestPermissions() {
        RxPermissions permissionRequester = new RxPermissions(this);
        permissionRequester
                .requestEach( Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                        )
                // the result of each request is not handled
                .subscribe(permission -> {
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on so that UMShareAPI can complete the WeChat authorization and call
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    void requestThirdLogin(String openId, String unionId){
        // The presenter is called only while isDetached is false, and otherwise the tap does
        // nothing.
        if (!isDetached()) {
            ((LoginPagePresenter) presenter).thirdLogin(this, openId, unionId);
        }
    }

    @Override
    public void onClickView(View view) {
    }

    @Override
    public void showCheckResult(boolean state) {
    }

}
