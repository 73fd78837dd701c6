/*
 * Splash screen that resolves the server domain, loads the app and tab config, checks visitor
 * login, then either shows a five-second splash advert or goes straight on to the next screen.
 * initView starts the chain by asking the presenter for the domain, and showMessage fans out into
 * the config and login requests and schedules showSplashAd. Every exit, whether an error, an
 * advert click, a skip or the end of the countdown, funnels into showTab or a message on the
 * shared handler. The handler then opens the next screen and finishes this one. Shared preferences
 * carry all the state between these steps.
 */
package com.zalvidex.jipai.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.CountdownView;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.ContactBean;
import com.zalvidex.jipai.ui.bean.DBBannerBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

import unnamed.LaunchPresenter;
import unnamed.AppConfigView;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.ModelFactory;
import unnamed.PrefsHelper;
import unnamed.LaunchApi;
import unnamed.LaunchRequest;
import unnamed.StatusBarHelper;
import unnamed.MvpView;

public class SplashActivity extends BaseActivity implements AppConfigView {

    @BindView(R.id.splash_imageview)
    ImageView imageView;
    @BindView(R.id.splash_countdown_view)
    CountdownView countdownView;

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public LaunchApi createModel() {
        return new LaunchRequest();
    }

    public LaunchPresenter createPresenter() {
        return new LaunchPresenter();
    }

    public AppConfigView createView() {
        return this;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void showError(String msg) {
        // Request failures still leave the splash screen, two seconds later, by the same route as
        // a normal exit.
        showTab(2000);
    }

    @Override
    public void showNetError() {
        showTab(2000);
    }

    @Override
    public void showUser(User user) {
        // A refused visitor login comes without a user and clears the tourist flag.
        PrefsHelper.putValue("touristLogin", user != null);
    }

    @Override
    public void showAgreementState(boolean isAgree) {
        // The agreement flag seeds the tourist flag; when it is true, the visitor login that
        // follows overwrites it again through showUser.
        PrefsHelper.putValue("touristLogin", isAgree);
        if (isAgree && !isDetached()) {
            ((LaunchPresenter) presenter).requestTouristLogin(this);
        }
    }

    @Override
    public void showContact(ContactBean contactBean) {
        // Contact details returned by the presenter are copied field by field into preferences for
        // other screens to read.
        PrefsHelper.putValue("serviceMobile", contactBean.getPhone());
        PrefsHelper.putValue("serviceOnline", contactBean.getOnLine());
        PrefsHelper.putValue("weChatPublic", contactBean.getWechat());
        PrefsHelper.putValue("oemCompanyName", contactBean.getEnterpriseName());
        PrefsHelper.putValue("InputReferrerType", contactBean.getInputReferrerType());
    }

    @Override
    public void showMessage(String msg) {
        // The fetched domain is normalised to end in a slash, so "abc" is stored as "abc/"; an
        // empty result keeps the default domain that initView stored.
        if (!AppUtils.isEmptyOrNull(msg)) {
            if (!msg.endsWith("/")) {
                msg = msg + "/";
            }
            PrefsHelper.putValue("domain", msg);
        }
        // Config and login are requested only after the domain is known, so both go to the
        // resolved server.
        requestAppConfig();
        if (!PrefsHelper.getBoolean("isAutoLogin")) {
            requestAutoLogin();
        }

        // wait less when the user is logged in automatically
        int showTabDelay = 3000;
        if (PrefsHelper.getBoolean("isAutoLogin")) {
            showTabDelay = 1500;
        }
        // The advert step is delayed rather than waiting for the replies to the requests above, so
        // it runs after 3000 ms, or 1500 ms for auto-login, whether or not they have answered.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSplashAd();
            }
        }, showTabDelay);
    }

    void showSplashAd() {

        // The cashier-web flag takes precedence over any advert and leaves at once.
        if (PrefsHelper.getBoolean("isLoadCashierWebUrl")) {
            sendDelayedMessage(0, MSG_OPEN_CASHIER_WEB);
            return;
        }

        DBBannerBean bean = configManager.getSplashBanner();
        // With no stored banner or no image bytes, and likewise when the bytes fail to decode,
        // there is nothing to show and the next screen opens immediately.
        if (bean == null || bean.getAdImageByte().length == 0) {
            showTab(0);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bean.getAdImageByte(), 0, bean.getAdImageByte().length);
        if (bitmap == null) {
            showTab(0);
        } else {
            // The image is clickable only from here on, because initData disables it until an
            // advert is actually displayed.
            imageView.setEnabled(true);
            imageView.setImageBitmap(bitmap);
            startCountdown();
        }
    }

    @Override
    public void showAppConfig(AppConfigBean appConfigBean, List<AppTabConfigBean> appTabConfigBeans) {
        if (appConfigBean != null) {
            // The returned version is stored so that the next loadAppConfig call sends it in place
            // of the default "0".
            PrefsHelper.putValue("appStyleVersion", appConfigBean.getAppClassVersion());
            configManager.saveAppConfig(appConfigBean);
        }
        // An empty or null tab list leaves the previously saved tab configs in place.
        if (appTabConfigBeans != null && appTabConfigBeans.size() > 0) {
            configManager.saveTabConfigs(appTabConfigBeans);
        }
    }

    private void requestAutoLogin() {
        if (!isDetached()) {
            ((LaunchPresenter) presenter).checkTouristLogin(this);
        }
    }

    private void requestAppConfig() {
        if (!isDetached()) {
            ((LaunchPresenter) presenter).loadAppConfig(this, PrefsHelper.getString("appStyleVersion", "0"));
        }
    }

    @Override
    public void preInit() {
        super.preInit();
        // A transparent window background lets the splash layout show without a default window
        // colour behind it.
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initData(@Nullable Bundle args) {
        setTitleBarHidden(true);
        imageView.setEnabled(false);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarHelper.with(this).lightFont().setBackgroundAlpha(1).setColor(0);
    }

    @Override
    public void initView() {
        PrefsHelper.putValue("domain", Api.API_URL);
        if (!isDetached()) {
            ((LaunchPresenter) presenter).requestDomain(this);
        }
    }

    @OnClick(R.id.splash_imageview)
    public void enterAdDetail() {
        // The click does nothing when there is no banner or it has no URL; otherwise the countdown
        // is stopped first so that its finish listener cannot also navigate.
        DBBannerBean bean = configManager.getSplashBanner();
        if (bean == null) return;

        if (AppUtils.isEmptyOrNull(bean.getUrl())) return;
        imageView.setVisibility(View.GONE);
        countdownView.stop();
        openWebPageRoot(bean.getTitle(), bean.getUrl(), false, false, false, true, false);
        finish();
    }

    @OnClick(R.id.splash_countdown_view)
    public void skip() {
        // Stopping before showTab keeps the countdown's finish callback from sending a second
        // navigation message.
        countdownView.stop();
        showTab(0);
    }

    void startCountdown() {
        countdownView.setVisibility(View.VISIBLE);
        // The finish listener only fires if the five seconds run out without a skip or an advert
        // click.
        countdownView.setCountdownSeconds(5)
                .setSkipText(" 跳过")
                .setStyle(CountdownView.BackgroundStyle.FILL)
                .setFillColor(Color.parseColor("#80000000"))
                .setCornerRadius(40)
                .setOnCountdownFinishListener(new CountdownView.CountdownFinishListener() {
                    @Override
                    public void onFinish() {
                        showTab(0);
                    }
                })
                .start();
    }

    void showTab(int delay) {
        // app 更新
        PrefsHelper.putValue("isCancelAppVersionUpdate", false);
        // The update-cancel flag is reset and a fixed version code of 101 is stored on every exit
        // from the splash screen.
        int updateVersionCode = 101;
        PrefsHelper.putValue("appVersionCode", updateVersionCode);

        int what = MSG_GO_HOME;
        // Auto-login users go to the tab screen, and for a real-user login the tourist flag is
        // cleared; everyone else goes to the login screen.
        if (PrefsHelper.getBoolean("isAutoLogin")) {
            what = MSG_GO_AUTO_LOGIN;
            if (PrefsHelper.getBoolean("isRealeUserLogin")) {
                PrefsHelper.putValue("touristLogin", false);
            }
        }
        sendDelayedMessage(delay, what);
    }

    private static final int MSG_GO_HOME = 1000;
    private static final int MSG_GO_AUTO_LOGIN = 1003;
    private static final int MSG_OPEN_CASHIER_WEB = 1004;

    /**
     * A single handler serialises all delayed navigation, and each of the three known messages
     * finishes the activity after starting its target.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_GO_HOME:
                    gotoLogin(false);
                    finish();
                    break;
                case MSG_GO_AUTO_LOGIN:
                    gotoTabActivityWithSplash(true);
                    finish();
                    break;
                case MSG_OPEN_CASHIER_WEB:
                    openUrlAsRoot(AppUtils.getCashierUrl());
                    finish();
                    break;
                default:
                    // Any unknown message code is re-routed through showTab, which always posts
                    // one of the known codes.
                    showTab(0);
                    break;
            }
        }
    };

    void sendDelayedMessage(int delay, int what) {
        handler.sendEmptyMessageDelayed(what, delay);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Pending delayed messages are dropped so that no navigation fires after the activity
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
}
