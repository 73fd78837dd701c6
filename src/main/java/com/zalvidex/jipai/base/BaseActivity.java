/*
 * Base screen for MVP activities. onCreate locks portrait, stacks a shared title-bar layout above
 * the subclass layout, injects routes and views, registers with the activity stack and EventBus,
 * then calls the initData and initView hooks in that order. The title bar takes its color from the
 * app config held in configManager, and its clicks go through onClicked to either stack-wide back
 * handling or onCustomAction. Subclasses also share helpers for login completion, web page
 * routing, share sheets, loading dialogs, dialing and image saving. onDestroy undoes the
 * registrations made in onCreate and in registerNetworkReceiver.
 */
package com.zalvidex.jipai.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.mvp.BaseMvpActivity;
import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.activity.TabActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.MenuPermissionBean;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.NetWorkChangReceiver;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.BaseActionListener;
import unnamed.ConfigRepository;
import unnamed.DialogUtils;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.GsonUtil;
import unnamed.KeyboardHelper;
import unnamed.LoadingDialog;
import unnamed.MessageUtil;
import unnamed.ModelFactory;
import unnamed.PrefsHelper;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.socialize.bean.SHARE_MEDIA;
import unnamed.ShareHelper;
import unnamed.SoftKeyboardResizer;
import unnamed.StatusBarHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MvpView;
import unnamed.WindowUtils;

public abstract class BaseActivity<M extends ModelFactory, V extends MvpView, P extends BasePresenter> extends BaseMvpActivity<M, V, P> implements View.OnClickListener, CommonTitleBar.OnTitleBarListener, BaseActionListener {

    /**
     * Time in ms of the last back press that showed the exit prompt. It stays 0 until exitApp
     * first runs, so the first press always prompts.
     */
    private long lastBackPressTime;
    /**
     * Set only by registerNetworkReceiver. onDestroy unregisters only when this is true, because
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered = false;
    public CommonTitleBar titleBar;
    /**
     * Created in onCreate before initTitleBar, so the color lookups made by setTitle find it. It
     * is closed in onDestroy.
     */
    public ConfigRepository configManager;
    private NetWorkChangReceiver netWorkReceiver;

    /**
     * Created lazily by showLoadingDialog and set back to null by dismissLoading, so the next show
     * builds a new dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Returns the configured title font color parsed by Color.parseColor. It returns 0 when there
     * is no config or the color string is empty, and callers treat 0 as meaning no custom color. A
     * malformed color string makes parseColor throw IllegalArgumentException.
     */
    protected int getTitleTextColor() {
        AppConfigBean bean = configManager.getAppConfig();
        if (bean != null) {
            return (!AppUtils.isEmptyOrNull(bean.getTitleFontColor()))
                    ? Color.parseColor(bean.getTitleFontColor())
                    : 0;
        }
        return 0;
    }

    /**
     * Called from onCreate after view binding, EventBus registration and title bar setup, and
     * before initView.
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Layout resource that showTab inflates below the base title-bar layout.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();


    /**
     * Hook that runs right after orientation is fixed and before any layout is inflated.
     */
    protected void preInit() {
    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is fixed to portrait here.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        preInit();
        // Must come before initTitleBar and ButterKnife.bind, because both look up views in the
        // combined content.
        showTab(R.layout.activity_base);
        //路由框架
        ARouter.getInstance().inject(this);
        SoftKeyboardResizer.attach(this);
        configManager = new ConfigRepository(this);
        // Added here and removed in onDestroy. Back handling, login completion and exitApp use
        // this stack to finish activities.
        ActivityStack.getInstance().addActivity(this);
        initStatusBar();
        ButterKnife.bind(this);
        // Registering here lets onMessageEvent receive posted events. onDestroy unregisters.
        EventBus.getDefault().register(this);
        initTitleBar();
        initData(savedInstanceState);
        // initView runs last, after initData has had the saved state.
        initView();

    }

    /**
     * Listens for Wi-Fi state, network state and connectivity changes. onCreate does not call it,
     * so a subclass must call it itself. Package-private access limits callers to the same
     * package.
     */
    void registerNetworkReceiver() {
        netWorkReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkReceiver, filter);
        receiverRegistered = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applied once the window is attached, after initStatusBar has already run in onCreate.
        WindowUtils.setStatusBarTransparent(getWindow());
    }

    /**
     * True when no presenter is set. onDestroy uses this to skip presenter.release().
     */
    public boolean isDetached() {
        return presenter == null;
    }



    // 基础布局与页面布局竖向排列后作为内容视图
    private void showTab(int tabLayoutId) {
        LinearLayout frameLayout = new LinearLayout(this);
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        // With attachToRoot true, each inflate appends its layout to the vertical container in
        // call order. The base layout holding the title bar ends up on top.
        LayoutInflater.from(this).inflate(tabLayoutId, frameLayout, true);
        LayoutInflater.from(this).inflate(getLayoutId(), frameLayout, true);
        this.setContentView(frameLayout);
    }



    private void initTitleBar() {
        // R.id.titlebar has to exist in activity_base. Every later titleBar call depends on this
        // lookup.
        titleBar = findViewById(R.id.titlebar);
        titleBar.getLeftTextView().setPadding(DensityUtils.dp2px(5.0F), 0, 0, 0);
        // The right text stays hidden until setRightText makes it visible.
        titleBar.getRightTextView().setVisibility(View.GONE);
        titleBar.setListener(this);
        // The initial title comes from the subclass's getTitleText.
        setTitle(getTitleText());
    }

    /**
     * 设置标题文字
     */
    public void setTitle(String title) {
        // A null title is shown as an empty string via emptyIfNull.
        titleBar.getCenterTextView().setText(AppUtils.emptyIfNull(title));
        // Styling applies only when a color is configured. With 0, the bar keeps its layout
        // defaults, including the bottom line. Each getTitleTextColor call below reads the config
        // again.
        if (getTitleTextColor() != 0) {
            boolean shouldShow = shouldShowBottomLine();
            titleBar.getButtomLine().setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            titleBar.getCenterTextView().setTextColor(getTitleTextColor());
            titleBar.getLeftTextView().setTextColor(getTitleTextColor());
            titleBar.getLeftTextView().setCompoundDrawablePadding(-5);
            // The back arrow drawable is tinted with the same color so the icon matches the text.
            Drawable drawable = AppUtils.tintDrawable(AppUtils.getContextDrawable(BaseActivity.this, R.drawable.navi_back_white), getTitleTextColor());
            if (drawable != null) {
                titleBar.getLeftTextView().setCompoundDrawablePadding(-5);
                // Relative (start-side) drawables exist from API 17, so older versions use the
                // absolute left-side variant.
                if (Build.VERSION.SDK_INT >= 17) {
                    titleBar.getLeftTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    titleBar.getLeftTextView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        }
    }

    /**
     * Override to hide the line under the title bar. It is only checked when a title color is
     * configured.
     */
    protected boolean shouldShowBottomLine() {
        return true;
    }

    public void setTitleBarHidden(boolean hidden) {
        titleBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * 标题右边文字
     *
     * @param rightText
     */
    public void setRightText(String rightText) {
        // Shows the right text that initTitleBar hid. The color follows the config only when one
        // is set; otherwise the layout default stays.
        titleBar.getRightTextView().setVisibility(View.VISIBLE);
        titleBar.getRightTextView().setText(rightText);
        AppConfigBean bean = configManager.getAppConfig();
        if (bean != null) {
            if (!AppUtils.isEmptyOrNull(bean.getTitleFontColor())) {
                titleBar.getRightTextView().setTextColor(Color.parseColor(bean.getTitleFontColor()));
            }
        }
    }

    protected abstract String getTitleText();

    public void setRightIcon(int drawable) {
        // Replaces the bar's right view with a new image view. Taps on it reach onClick and then
        // onClickView.
        View v = LayoutInflater.from(BaseActivity.this).inflate(R.layout.bar_right_imageview, null);
        ImageView imgView = v.findViewById(R.id.bar_right_iv);
        imgView.setImageResource(drawable);
        v.findViewById(R.id.bar_right_iv).setOnClickListener(BaseActivity.this);
        titleBar.setRightView(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Coming back to the foreground triggers a login info reload first. Every event, including
        // this one, is then passed to handleMessageEvent.
        if ("appIsForeground".equals(event.getKey())) {
            loadLoginInfo();
        }
        handleMessageEvent(event);
    }

    /**
     * Hook for subclasses. By default events are ignored.
     */
    protected void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only if present, the receiver only if registered, and the
        // config only if created.
        if (!isDetached()) {
            presenter.release();
        }
        if (receiverRegistered) {
            unregisterReceiver(netWorkReceiver);
        }
        if (null != configManager) {
            configManager.close();
        }
        // Releases the share SDK resources held for this activity.
        UMShareAPI.get(this).release();
        ActivityStack.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so share and auth flows started through UMShareAPI, such as
        // loginWithWeChat, get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        // Every click wired to this activity, including the right icon from setRightIcon, ends up
        // in onClickView.
        onClickView(view);
    }

    protected void onClickView(View view) {


    }


    /**
     * 设置状态栏颜色
     */
    protected void initStatusBar() {
        // Dark status bar icons and text over a white background with zero alpha.
        StatusBarHelper.with(this).darkFont()
                .setBackgroundAlpha(0)
                .setColor(Color.WHITE);


    }


    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 1 finishes every activity in the stack unless isInterceptBack returns true; in
        // that case it goes to onCustomAction like any other action. Example: with no
        // interception, action 1 calls finishAllActivities and action 2 calls onCustomAction.
        if (action == 1) {
            if (!isInterceptBack()) {
                ActivityStack.getInstance().finishAllActivities();
            } else {
                onCustomAction(v, action, extra);
            }
        } else {
            onCustomAction(v, action, extra);
        }


    }

    /**
     * Returning true stops action 1 from finishing the stack and makes canGoBack return false.
     */
    protected boolean isInterceptBack() {
        return false;
    }

    protected void onCustomAction(View v, int action, String extra) {
    }


    @Override
    public boolean canGoBack() {
        return !isInterceptBack();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, a touch hides the soft keyboard. The result of
        // hideSoftInputFromWindow is returned instead of passing the event to super.
        if (getCurrentFocus() != null) {
            InputMethodManager manger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //强制隐藏键盘的 inputmethod manager
            boolean res = manger.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            return res;
        }
        return super.onTouchEvent(event);
    }

    public void gotoActivity(Class clss) {
        Intent intent = new Intent(this, clss);
        startActivity(intent);
    }

    /**
     * The bundle's extras are copied into the intent before starting the activity.
     */
    public void gotoActivityWithBundle(Class clss, Bundle bundle) {
        Intent intent = new Intent(this, clss);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public Context getContext() {
        return this;
    }

    public void onLoginSuccess() {
        // Marks a real-user login in prefs, then takes one of three paths.
        PrefsHelper.putValue("isRealeUserLogin", true);
        // This path is for logins started from a web page. The flag is cleared and
        // "webToLoginSuccess" is posted so subscribers can react.
        if (PrefsHelper.getBoolean("isWebToLogin")) {
            PrefsHelper.putValue("isWebToLogin", false);
            MessageEvent messageEvent = new MessageEvent("webToLoginSuccess");
            EventBus.getDefault().post(messageEvent);
            // A webLoginBackType of 1 is reset to 0 and the tab screen is restarted. Any other
            // value unwinds the stack instead.
            if (PrefsHelper.getInt("webLoginBackType") == 1) {
                PrefsHelper.putValue("webLoginBackType", 0);
                ActivityStack.getInstance().finishActivity(TabActivity.class);
                gotoTabActivity();
            } else {
                // 从栈顶向下关闭页面，直到遇到 WebViewActivity 或 TabActivity
                int  activitycount = ActivityStack.getActivityCount();
                // Walks from index count−1 down to 0 and returns at the first WebViewActivity or
                // TabActivity, so that page stays. Example: for the stack [Tab, Web, A, Login],
                // Login is finished, then A, and the loop stops at Web.
                for (int i = activitycount - 1; i >=0 ; i--) {
                    Activity activity = (Activity) ActivityStack.getActivities().get(i);
                    if (WebViewActivity.class.equals(activity.getClass()) || TabActivity.class.equals(activity.getClass())) {
                        return;
                    }
                    ActivityStack.getInstance().finishActivity(activity.getClass());
                }
            }
        } else {
            // Plain login path: the user's menu list is fetched before opening the tabs.
            PrefsHelper.putValue("isLoginToTabbar", true);
            HttpClient.form(this, "api/login/getUserMenuList", new HashMap<>(), new HttpCallBack() {
                @Override
                public void onSuccess(Object result) {
                    String info = (String) result;
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        // The "list" field is parsed into beans, and the cashier flag is set when
                        // any entry's menuUrl is "permission". Nothing here ever sets it back to
                        // false.
                        List<MenuPermissionBean> permisionList = GsonUtil.fromJsonList(jsonObject.optString("list"), MenuPermissionBean.class);
                        for (MenuPermissionBean permisionBean : permisionList) {
                            if ("permission".equals(permisionBean.getMenuUrl())) {
                                PrefsHelper.putValue("isCashierPermission", true);
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // After super.onFinish, the TabActivity in the stack is finished and a fresh
                    // one is started.
                    ActivityStack.getInstance().finishActivity(TabActivity.class);
                    gotoTabActivity();
                }

                @Override
                public void onFail(Object result, String errorCode, String msg) {

                }
            });

        }
    }

    public void gotoTabActivity() {
        gotoTabActivityWithSplash(false);
    }

    public void gotoTabActivityWithSplash(boolean isSplash) {
        Bundle bd = new Bundle();
        // The splash flag travels to TabActivity as the "isSplash" extra. gotoTabActivity passes
        // false.
        bd.putBoolean("isSplash", isSplash);
        gotoActivityWithBundle(TabActivity.class, bd);
    }


    /**
     * 跳转到登录页
     *
     * @param isShowCanBack 是否显示返回按钮
     */
    public void gotoLogin(boolean isShowCanBack) {
        // Routes by ARouter path. The flag tells the login page whether to show a back button.
        ARouter.getInstance().build("/ui/activity/LoginActivity").withBoolean("isShowCanBack", isShowCanBack).navigation();
    }


    public void postNetFail() {
        // Posted under "onNetFail". This class's own onMessageEvent passes it on to
        // handleMessageEvent.
        MessageEvent netEvent = new MessageEvent();
        netEvent.setKey("onNetFail");
        EventBus.getDefault().post(netEvent);
    }

    /**
     * 显示Loading
     */
    public void showLoadingDialog() {
        // Built once and reused. If it exists but is hidden, it is shown again rather than
        // rebuilt. The back key can cancel it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(getContext())
                    .setStyle(LoadingDialog.ProgressStyle.SPIN_INDETERMINATE)
                    .setLabel("正在加载...")
                    .setCancellable(true)  // 设置是否可以通过点击Back键取消
                    .setDimAmount(0.5f)  // 设置黑暗度
                    .show();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏Loading
     */
    public void dismissLoading() {
        // Dropping the reference after dismissing means the next showLoadingDialog creates a new
        // dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        // Shows the message through MessageUtil.showMessageDialog.
        MessageUtil.showMessageDialog(BaseActivity.this, msg);
    }



    /**
     * Empty by default, so subclasses decide how errors appear, including exitApp's prompt.
     */
    public void showError(String errorMessage) {
    }

    public void exitApp() {
        // Two presses within 2000 ms exit. Example: a press at 10000 prompts (10000−0 > 2000) and
        // records 10000. A press at 11500 differs by 1500, so it finishes and exits. A press at
        // 12500 would prompt again instead.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            showError("再按一次退出" + getResources().getString(R.string.app_name));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            ActivityStack.getInstance().exitApplication(this);
        }
    }

    /**
     * 如果加载结束后，还处于刷新或加载状态。刷新，结束刷新状态，加载，结束加载状态
     *
     * @param refreshLayout 下拉刷新组件
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        // Only ends an operation still in progress. An idle layout is left alone.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(true);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * 关闭键盘
     */
    public void dismissKeyboard() {
        KeyboardHelper.hideSoftKeyboard(this);
    }


    public void callServiceHotline() {
        // The number is read from prefs under "serviceMobile".
        showCallDialog("客服热线", "客服在线时间9:00-21:00", PrefsHelper.getString("serviceMobile"));
    }

    public void showCallDialog(String title, String content, final String phone) {
        DialogUtils.showTwoButtonDialog(this,
                title,
                content,
                "拨打",
                "取消",
                new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onClicked(int index) {
                        // Only index 1 dials. Other indexes do nothing here.
                        if (index == 1) {
                            dialPhone(phone);
                        }
                    }
                });
    }

    /**
     * 拨打电话
     *
     * @param number 电话号码
     */
    public void dialPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 分享
     */
    public void shareDefault() {
        showShareDialog(null);
    }

    public void showShareDialog(final UMShareListener listener) {
        DialogUtils.showShareSheet(this, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int index) {
                // Indexes 0–2 pick a fixed SHARE_MEDIA platform, and index 3 uses the ShareHelper
                // overload without one. A null listener from shareDefault is passed through as is.
                if (index == 0)
                    ShareHelper.shareText(BaseActivity.this, SHARE_MEDIA.WEIXIN, listener);
                if (index == 1) {
                    ShareHelper.shareText(BaseActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
                }
                if (index == 2) {
                    ShareHelper.shareText(BaseActivity.this, SHARE_MEDIA.QQ, listener);
                }
                if (index == 3) {
                    ShareHelper.shareText(BaseActivity.this, listener);
                }
            }
        });
    }


    public void openWebPage(String title, String url) {
        // Each openWebPage overload sets the next flag to false and delegates, ending at
        // openWebPageRoot.
        openWebPageNavHidden(title, url, false);
    }

    public void openWebPageNavHidden(String title, String url, boolean isHiddenNav) {
        openWebPageAppoint(title, url, isHiddenNav, false);
    }

    public void openWebPageAppoint(String title, String url, boolean isHiddenNav, boolean isAppoint) {
        openWebPageRecharge(title, url, isHiddenNav, isAppoint, false);
    }

    public void openWebPageRecharge(String title, String url, boolean isHiddenNav, boolean isAppoint, boolean isRecharge) {
        openWebPageAdLaunch(title, url, isHiddenNav, isAppoint, isRecharge, false);
    }

    public void openWebPageAdLaunch(String title, String url, boolean isHiddenNav, boolean isAppoint, boolean isRecharge, boolean isAdLaunch) {
        openWebPageRoot(title, url, isHiddenNav, isAppoint, isRecharge, isAdLaunch, false);
    }

    public void openWebPageRoot(String title, String url, boolean isHiddenNav, boolean isAppoint, boolean isRecharge, boolean isAdLaunch, boolean isRootActivity) {
        // A null or empty URL opens nothing.
        if (AppUtils.isEmptyOrNull(url)) {
            return;
        }
        // The URL goes through AppUtils.resolveUrl before routing. Every flag is passed to
        // WebActivity as a boolean extra.
        url = AppUtils.resolveUrl(this, url);
        ARouter.getInstance().build("/ui/activity/WebActivity")
                .withTransition(R.anim.slide_out_to_left, R.anim.slide_in_to_right)
                .withString("title", title)
                .withString("url", url)
                .withBoolean("isHiddenNav", isHiddenNav)
                .withBoolean("isAppoint", isAppoint)
                .withBoolean("isRecharge", isRecharge)
                .withBoolean("isAdLaunch", isAdLaunch)
                .withBoolean("isRootActivity", isRootActivity)
                .navigation(this);
    }

    public void openUrlAsRoot(String url) {
        // Opened as the root page with an empty title and all other flags false.
        openWebPageRoot("", url, false, false, false, false, true);
    }


    /**
     * 微信登录
     */
    public void loginWithWeChat() {
        // Returns silently when the SHARE_MEDIA.WEIXIN client is not installed.
        if (!ShareHelper.isPlatformInstalled(this, SHARE_MEDIA.WEIXIN)) {
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(BaseActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // Shows the platform and the returned data map in a message dialog.
                DialogUtils.showMessageDialog(BaseActivity.this, "" + platform, "" + data.toString(), "ok");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                DialogUtils.showMessageDialog(BaseActivity.this, "" + platform, "" + t.getMessage(), "ok");

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    public void saveBitmapToAlbum(Context context, Bitmap bitmap, String imgName) {
        // A null bitmap only shows the retry message. Otherwise the image is written as JPEG at
        // quality 90, then inserted into MediaStore, a scanner broadcast is sent, and the success
        // message is shown.
        if (bitmap != null) {
            File appDir = null;
            String fileName = null;
            String filePath = null;
            FileOutputStream fos = null;
            String bitName = imgName + ".jpg";
            // The path ends with a separator and the name gets ".jpg". Example: imgName "a" gives
            // external storage/DCIM/Camera/a.jpg.
            fileName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            try {
                appDir = new File(fileName, bitName);
                filePath = appDir.toString();
                fos = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception e) {
                e.getStackTrace();
            } finally {
                // The stream is closed in finally whether or not compress succeeded.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, filePath, null);
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(appDir);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            context.sendBroadcast(intent);
            showToast("图片保存成功");
        } else {
            showToast("图片未加载完成,请稍后重试");
        }

    }

    private void loadLoginInfo() {
        // Reached from the "appIsForeground" event. Only a successful response changes state.
        HttpClient.post(this, "login/app/getLoginInf", new HashMap<>(), new HttpCallBack() {
            @Override
            public void onSuccess(Object result) {
                parseUser((String) result);
            }

            @Override
            public void onFail(Object result, String errorCode, String msg) {

            }
        });
    }

    private void parseUser(String result) {
        // The User instance is replaced before "refresh_userInfo" is posted, so subscribers read
        // the new data.
        User.setInstance(GsonUtil.fromJsonClass(result, User.class));
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
    }
}
