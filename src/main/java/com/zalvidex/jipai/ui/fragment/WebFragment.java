/*
 * Hosts a page in a WebView from the com.tencent.smtt SDK and links it to native app features. A
 * page calls the app by navigating to an api: URL. handleUrl lets such a call through only when
 * the page's host matches the start URL's host, then hands it to handleJsMethod, which dispatches
 * on its method name to login, sharing, image saving, payment polling, location reporting and
 * screen navigation. The chrome and view clients send page events to the title bar, dialogs and a
 * photo chooser. resultHandler moves background results, such as pay-status ticks and compressed
 * image URIs, onto the main thread. Shared flags such as payPending, payReturning and
 * onlineServerRequested carry state between the page, the title bar buttons and the presenter
 * callbacks.
 */
package com.zalvidex.jipai.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.activity.BindBankCardNumberActivity;
import com.zalvidex.jipai.ui.activity.OrderActivity;
import com.zalvidex.jipai.ui.activity.PromotionToolActivity;
import com.zalvidex.jipai.ui.activity.QRCodeActivity;
import com.zalvidex.jipai.ui.activity.SelectIdentityActivity;
import com.zalvidex.jipai.ui.activity.WalletActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.User;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountView;
import unnamed.AppFlavorChecker;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.WebPagePresenter;
import unnamed.DialogUtils;
import unnamed.FileUtils;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.ModelFactory;
import unnamed.NotificationUtils;
import unnamed.PayUrls;
import unnamed.PosterShareHelper;
import unnamed.PrefsHelper;
import unnamed.WebPageApi;
import unnamed.ShareHelper;
import unnamed.ShareImageUtil;
import unnamed.UserOrderServiceImpl;
import unnamed.MvpView;
import unnamed.WebBridgeKeys;
import com.umeng.socialize.bean.SHARE_MEDIA;
import org.greenrobot.eventbus.EventBus;
import com.rxjava.rxlife.RxLife;
import rxhttp.wrapper.param.RxHttp;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;
import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements AccountView so the WebPagePresenter it creates can report back: user loaded, pay
 * confirmed, share point created, result and over status. Implements OnTitleBarListener so title
 * bar taps arrive in onClicked.
 */
public class WebFragment extends BaseFragment implements AccountView, CommonTitleBar.OnTitleBarListener {

    /**
     * formatTitle cuts longer titles: a decoded title of 18 characters keeps only its first 8.
     */
    private static final int MAX_TITLE_LENGTH = 8; //最大标题长度

    private static final String TAG = "WebFragment";

    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.btn)
    Button btnAppoint;

    /**
     * Main-thread handler that JsBridge uses to move title changes off the bridge thread.
     * onDestroy empties its queue.
     */
    private Handler handler = new Handler();

    /**
     * Set once the presenter confirms payment; while it is true, polling ticks skip the pay-result
     * query. handleUrl resets it to false on every navigation.
     */
    private boolean payPending = false;                 //支付中
    /**
     * Set when the page hands off to an external payment app, or when an in-page payment returns
     * with a return URL. While it is set, the left title button exits instead of stepping back
     * through history.
     */
    private boolean payReturning = false;               //支付返回

    /**
     * Once this turns false, handleUrl swallows later wx.tenpay.com URLs without loading them.
     */
    private boolean firstTenpayLoad = true;             //微信首次加载标识
    /**
     * Set by the page's onLineServer call. Like payReturning, it makes the left title button exit
     * the page.
     */
    private boolean onlineServerRequested = false;      //在线客服

    /**
     * Filled by the page's tobank call. When a later navigation matches catchBankUrl exactly and
     * noticeUrl is not empty, handleUrl posts bankParams to noticeUrl instead of loading that URL.
     */
    private String catchBankUrl = "";  //收银台拦截地址
    private String noticeUrl = "";    //提交到收银台的地址
    private String bankParams = "";   //提交到收银台的参数

    /**
     * Order queried by the pay-polling ticks; set by the payOrderId bridge call.
     */
    private String orderId = "";
    /**
     * Names the folder for location log files and is sent with each location report. While it is
     * empty, no location lines are written to files.
     */
    private String locationOrderId = ""; //定位ID

    private AMapLocationClient amapClient = null;           //定位客户端
    private AMapLocationClientOption amapOption = null;     //定位选项
    private static final String QQ_PLATFORM = "qq";
    private static final String TIMELINE_PLATFORM = "timeline";
    private static final String WEIXIN_PLATFORM = "weixin";

    private static final String WEIXIN_SCHEME = "weixin://";

    private static final String TENPAY_HOST = "wx.tenpay.com";
    /**
     * Display options come from the arguments bundle in onAttach or are set directly by
     * newInstance. fromArguments tells the two paths apart and changes what the title bar buttons
     * do.
     */
    private boolean hideNav = false;
    private boolean showAppoint = false;
    private boolean isRecharge = false;
    private boolean isRootActivity = false;
    private boolean isAdLaunch = false;
    private boolean fromArguments = false;
    private String title = "";
    private String webUrl = "";

    WebChromeClient chromeClient = new WebChromeClient() {

        // A page that opens a new window gets a throwaway WebView. Its only job is to catch the
        // first URL it is asked to load and open that URL in a new native page through
        // openWebPage. Returning true tells the engine the window was supplied through the
        // transport in the message.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean userGesture, Message message) {
            WebView webView = new WebView(getActivity());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    openWebPage("", url);
                    return true;
                }
            });
            WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
            // The transport has to be filled before sendToTarget, so the engine receives the new
            // view together with the message.
            transport.setWebView(webView);
            message.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides only at exactly 100, so a page that stalls below that keeps the bar
            // visible.
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String titleStr) {
            super.onReceivedTitle(view, titleStr);
            // Titles containing http are treated as raw URLs and not shown, so the title bar keeps
            // its previous text.
            if (!titleStr.contains("http")) {
                //设置标题
                titleBar.getCenterTextView().setText(formatTitle(titleStr));
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The page script waits until the result is answered, and only a click reporting index
            // 1 confirms it.
            DialogUtils.showOptionDialog(getActivity(), "温馨提示", message, "确定", new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int index) {
                    if (index == 1) {
                        result.confirm();
                    }
                }
            });
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // Index 1 confirms and index 0 cancels, so the script's confirm() returns true or
            // false to match the button.
            DialogUtils.showTwoButtonDialog(getActivity(), "温馨提示", message, "确定", "取消", new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int index) {
                    if (index == 1) {
                        result.confirm();
                    }
                    if (index == 0) {
                        result.cancel();
                    }
                }
            });
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView view,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {

            // The callback is held until resultHandler delivers URIs or resetFileChooser answers
            // null. The engine expects one answer per chooser, and returning true says the app
            // will supply it.
            fileCallback = filePathCallback;
            showPhotoChooser();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
            // Each request asks the user. The last invoke argument, false, keeps the answer from
            // being retained, so the same origin can prompt again.
            DialogUtils.showTwoButtonDialog(getActivity(), "温馨提示", origin + " 请求获取您的位置", "允许", "拒绝", new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int index) {
                    if (index == DialogUtils.CLICK_CONFIRM) {
                        geolocationPermissionsCallback.invoke(origin, true, false);
                    }
                    if (index == DialogUtils.CLICK_CANCEL) {
                        geolocationPermissionsCallback.invoke(origin, false, false);
                    }
                }
            });
        }

    };

    private ValueCallback<Uri[]> fileCallback; //文件选择

    /**
     * Set in onPageStarted and compared by host in handleUrl to decide whether an api: call may
     * run. It stays null until the first page starts.
     */
    String pageUrl; // the page the view shows now

    WebViewClient webClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every navigation goes through handleUrl, which always returns true, so the engine
            // never loads a URL on its own.
            return handleUrl(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时不继续加载
            handler.cancel();
        }

    };

    private Timer timer;
    /**
     * Runs on the main thread. Message 0 comes from the pay-polling timer and asks the presenter
     * for the result of orderId. Message 1000 carries compressed image URIs for the pending file
     * chooser. The chooser is answered once and then cleared, so a later 1000 message finds no
     * callback and is dropped.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (!isPresenterNull()) {
                    ((WebPagePresenter) presenter).checkPayResult(getActivity(), orderId);
                }
            }
            if (msg.what == 1000) {
                List<Uri> uriList = (List<Uri>) msg.obj;
                if (fileCallback != null) {
                    // The list becomes the Uri array the chooser callback expects, in the order
                    // the results were collected.
                    Uri[] results = uriList.toArray(new Uri[uriList.size()]);
                    fileCallback.onReceiveValue(results);
                    fileCallback = null;
                }
            }
        }
    };


    /**
     * getModel, getMvpView and getPresenter hand BaseFragment a new model, this fragment as the
     * view, and a new presenter through the create methods below.
     */
    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return asView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromArguments = true;
            hideNav = bundle.getBoolean("isHiddenNav");
            showAppoint = bundle.getBoolean("isAppoint");
            isRecharge = bundle.getBoolean("isRecharge");
            isRootActivity = bundle.getBoolean("isRootActivity");
            isAdLaunch = bundle.getBoolean("isAdLaunch");
            title = bundle.getString("title");
            webUrl = bundle.getString("webUrl");
        }
    }

    /**
     * Builds a fragment without arguments. For such a fragment, initTitleBar hides both nav
     * buttons, and the page's appNavBar calls decide later whether they show.
     */
    public static WebFragment newInstance(String title, String url, boolean isHideNavBar) {
        WebFragment fragment = new WebFragment();
        fragment.title = title;
        fragment.webUrl = url;
        fragment.hideNav = isHideNavBar;
        fragment.fromArguments = false;
        return fragment;
    }

    public WebPageApi createModel() {
        return new UserOrderServiceImpl();
    }

    public WebPagePresenter createPresenter() {
        return new WebPagePresenter();
    }

    public AccountView asView() {
        return this;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        enableHardwareAcceleration();
        if (fromArguments) {
            initTitleBar();
            initWebSettings();
            loadUrl();
        }
    }

    /**
     * 开启硬件加速
     */
    private void enableHardwareAcceleration() {
        // The flag is set on the host activity's window, so it covers every view in that activity.
        // Any failure is only printed.
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData(View rootView, Bundle savedInstanceState) {
        // initWebSettings installs the clients and the bridge, so it must run before loadUrl
        // starts the page. The presenter then loads the user, and its showUser callback broadcasts
        // refresh_userInfo.
        initTitleBar();
        initWebSettings();
        loadUrl();
        if (!isPresenterNull()) {
            ((WebPagePresenter) presenter).loadUserInfo(getActivity());
        }
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        // Each time the page becomes visible, the status bar is applied again and the page's
        // update() function is called.
        if (isVisibleToUser) {
            initStatusBar();
            refreshPage();
        }
    }

    void initTitleBar() {
        // A fragment built without arguments always starts with both nav buttons hidden. An
        // argument-built fragment hides them only when opened as the root activity.
        titleBar.setVisibility(hideNav ? View.GONE : View.VISIBLE);
        titleBar.getCenterTextView().setText(formatTitle(title));
        titleBar.getRightTextView().setText("关闭");
        titleBar.setListener(this);
        if (fromArguments) {
            if (isRootActivity) {
                setNavButtonsHidden(true);
            }
            // The appointment button appears only for the two flavors that appoint handles, and
            // only when the isAppoint argument is set.
            if ((AppFlavorChecker.isCygApp() || AppFlavorChecker.isJiasuApp()) && showAppoint) {
                btnAppoint.setVisibility(View.VISIBLE);
                if (AppFlavorChecker.isJiasuApp()) {
                    btnAppoint.setText("大咖信箱");
                }
            }
        } else {
            setNavButtonsHidden(true);
        }
        // A configured title font color tints the three title texts and the back arrow.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // configured value must be a valid color string.
        AppConfigBean config = loadingDialog.getAppConfig();
        if (config != null && !AppUtils.isEmptyOrNull(config.getTitleFontColor())) {
            int fontColor = Color.parseColor(config.getTitleFontColor());
            titleBar.getCenterTextView().setTextColor(fontColor);
            titleBar.getLeftTextView().setTextColor(fontColor);
            titleBar.getRightTextView().setTextColor(fontColor);
            titleBar.getLeftTextView().setCompoundDrawablePadding(-5);
            Drawable drawable = AppUtils.getContextDrawable(getActivity(), R.drawable.navi_back_white);
            drawable = AppUtils.tintDrawable(drawable, fontColor);
            if (drawable != null) {
                titleBar.getLeftTextView().setCompoundDrawablePadding(-5);
                // Relative compound drawables follow layout direction and exist from API 17; older
                // systems use the absolute left slot.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    titleBar.getLeftTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    titleBar.getLeftTextView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    void initWebSettings() {
        // Must run before loadUrl, because it installs the two clients and the jsInterface bridge
        // that page loads and api: calls depend on.
        WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // The app cache folder sits on external storage, while LOAD_NO_CACHE makes each load go to
        // the network.
        settings.setAppCachePath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "APP_WEBVIEW_CACHE");
        settings.setSavePassword(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBlockNetworkImage(false); //如果true将不加载网络图片

        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setGeolocationDatabasePath(getActivity().getDir("database", 0).getPath());

        // The marker is appended with no separator, so a page detects the app by searching the
        // user agent for appType/Android.
        String userAgentString = settings.getUserAgentString();
        userAgentString += "appType/Android";
        settings.setUserAgentString(userAgentString);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许混合内容
            settings.setMixedContentMode(0);
        }
        // Below API 17 these three built-in interface names are removed from the WebView.
        if (Build.VERSION.SDK_INT < 17) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        }
        if (Build.VERSION.SDK_INT > 11) {
            settings.setDisplayZoomControls(false);
        }
        //开启webview调试 检查js错误问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(webClient);

        //为js提供一个接口对象
        mWebView.addJavascriptInterface(new JsBridge(getActivity()), "jsInterface");
    }


    void loadUrl() {
        // resolveUrl runs twice here, once for the log and once for the load, and each run logs
        // the raw webUrl. This load carries the token and Referer headers; in-page navigations
        // that handleUrl loads do not.
        Logger.info(TAG, "-------webview加载地址:-------" + resolveUrl());
        mWebView.loadUrl(resolveUrl(), buildHeaders());
    }

    Map<String, String> buildHeaders() {
        // The token is read from preferences at call time, so a reload after login sends the
        // current token.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("token", PrefsHelper.getString("token"));
        headers.put("Referer", PayUrls.getPayBaseUrl());
        return headers;
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showNetError() {
        // A network failure stops pay polling before the failure event is posted.
        cancelTimer();
        postNetFailEvent();
    }

    @Override
    public void showUser(User user) {
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
    }

    @Override
    public void onOrderPayConfirmed() {
        cancelTimer();
        payPending = true;
        EventBus.getDefault().post(new MessageEvent("refreshVipUpgradInfo"));
    }

    @Override
    public void onPointCreated() {
        //分享任务上报成功
        PrefsHelper.putValue("shareTaskId", "");
        PrefsHelper.putValue("shareTaskType", 0);
        refreshPage();
    }

    /**
     * Calls the page's global update() function. After onDestroy has nulled the view, nothing is
     * sent.
     */
    void refreshPage() {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:update()");
        }
    }

    @Override
    public void showResult(boolean isSuccess, String code, String msg) {
        if (showAppoint && !isSuccess) {
            if ("100401".equals(code)) {
                showToast(msg);
            }
            btnAppoint.setEnabled(false);
            btnAppoint.setBackgroundColor(AppUtils.getContextColor(getActivity(), R.color.btn_normal_color));
        }
    }

    @Override
    public void showOverStatus(String overStatus) {
        if ("1".equals(overStatus)) {
            stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearFormData();
            mWebView.destroy();
            mWebView = null;
        }
        clearHandler(handler);
        clearHandler(resultHandler);
        cancelTimer();
        stopLocation();
    }

    void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Passing null removes every pending callback and message from the handler.
     */
    void clearHandler(Handler handler) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
        refreshPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        super.handleMessageEvent(event);
        if ("reloadWebViewUrl".equals(event.getKey())) {
            loadUrl();
        }
        if ("refreshWebView".equals(event.getKey())) {
            refreshPage();
        }
        if ("webToLoginSuccess".equals(event.getKey())) {
            notifyLoginSuccess();
        }
        if ("scanQrcodeResult".equals(event.getKey())) {
            callJsGoCashier(event.getValue());
        }

        if ("appIsForeground".equals(event.getKey())) {
            // In the foreground, background location is turned off for the running client.
            if (amapClient != null) {
                amapClient.disableBackgroundLocation(true);
            }
        }
        if ("appIsBackground".equals(event.getKey())) {
            // In the background, the running client keeps locating under a notification built by
            // NotificationUtils.
            if (amapClient != null) {
                Notification notification = NotificationUtils.createNotification(getActivity());
                amapClient.enableBackgroundLocation(2001, notification);
            }
        }
    }

    /**
     * emptyIfNull turns a null scan result into an empty string. For the input ab"c, the script
     * becomes goCashier("ab\"c").
     */
    private void callJsGoCashier(String result) {
        if (mWebView != null) {
            //以JS字符串字面量传入扫码结果
            String url = "javascript:goCashier(" +
                    JSONObject.quote(AppUtils.emptyIfNull(result)) + ")";
            mWebView.loadUrl(url);
        }
    }

    /**
     * Passes the current token and merchant id from preferences to the page's loginSuccess
     * function, each wrapped in single quotes.
     */
    void notifyLoginSuccess() {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:loginSuccess('" +
                    PrefsHelper.getString("token") + "','" +
                    PrefsHelper.getString("merchantId") + "')");
        }
    }

    //格式化标题
    String formatTitle(String str) {
        // Percent-decoding comes first: Order%20Details%20Page becomes Order Details Page and is
        // then cut to Order De. A malformed escape falls back to the raw text. An unsupported
        // encoding leaves the empty default, so the result is empty.
        String titleStr = "";
        try {
            titleStr = URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            titleStr = str;
        }
        if (AppUtils.isEmptyOrNull(titleStr)) {
            return "";
        }
        if (AppUtils.emptyIfNull(titleStr).length() > MAX_TITLE_LENGTH) {
            return titleStr.substring(0, MAX_TITLE_LENGTH);
        }
        return titleStr;
    }

    //Nav全显示/隐藏
    private void setNavButtonsHidden(boolean hidden) {
        setLeftButtonHidden(hidden);
        setRightButtonHidden(hidden);
    }

    //设置Nav左按钮显示/隐藏
    private void setLeftButtonHidden(boolean hidden) {
        titleBar.getLeftTextView().setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    //设置Nav右按钮显示/隐藏
    private void setRightButtonHidden(boolean hidden) {
        titleBar.getRightTextView().setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn)
    public void appoint() {
        // Each flavor opens its own appointment page with its own appointId. The brace
        // placeholders in the URL are passed on as they stand.
        if (AppFlavorChecker.isCygApp()) {
            openWebPage("预约", "https://h5.shop.example/h5web/appointment.html?oemId={oemId}&token={token}&merchantId={merchantId}&appCode={appCode}&appointId=5");
        }
        if (AppFlavorChecker.isJiasuApp()) {
            openWebPage("大咖信箱", "https://h5.shop.example/h5web/appointment.html?merchantId={merchantId}&oemId={oemId}&appCode={appCode}&appointId=40&token={token}#/");
        }
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        //左侧按钮
        if (action == 1) {
            if (isAdLaunch) {
                leaveAdLaunch();
                return;
            }
            if (payReturning || onlineServerRequested) {
                payReturning = false;
                onlineServerRequested = false;
                exitWebView();
            } else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    if (!isRootActivity && fromArguments) {
                        exitWebView();
                    } else {
                        loadUrl();
                    }
                }
            }
        }
        //右侧按钮
        if (action == 3) {
            // On a root or embedded page the right button reloads the start URL instead of
            // leaving.
            if (isRootActivity || !fromArguments) {
                loadUrl();
            } else {
                if (isAdLaunch) {
                    leaveAdLaunch();
                } else {
                    exitWebView();
                }
            }
        }
    }

    private void exitWebView() {
        // The host is cast to WebViewActivity, so this requires the fragment to live in that
        // activity; then the static clearWebCache runs.
        WebViewActivity activity = (WebViewActivity) getActivity();
        WebViewActivity.clearWebCache();
    }

    /**
     * Returns true only when the back key was used to go back in page history; on false the host
     * handles back itself.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    void leaveAdLaunch() {
        // Tourist-login users go home; everyone else goes to login.
        if (PrefsHelper.getBoolean("touristLogin")) {
            openHome();
        } else {
            toLogin(false);
        }
    }

    String resolveUrl() {
        Logger.info(TAG, "-------webview原始加载地址:-------" + webUrl);
        // Turns the stored webUrl into the address actually loaded. handleUrl also compares the
        // host of this address with the current page's host.
        return AppUtils.resolveUrl(getActivity(), webUrl);
    }

    void showPhotoChooser() {
        // Position 0 is the camera and position 1 the album. The dialog can't be dismissed by back
        // or by an outside touch, so the user must pick an item or press Cancel, which answers the
        // chooser with null.
        final String[] items = {"拍照", "相册选择"};
        //使用一个按钮监听
        new MaterialDialog.Builder(getActivity())
                .items(items).positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        resetFileChooser();
                        dialog.dismiss();
                    }
                }).cancelable(false).canceledOnTouchOutside(false)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View v, int position, CharSequence text) {
                        pickImage(position);
                        dialog.dismiss();
                    }
                }).show();
    }

    void pickImage(final int type) {
        // Camera permission is requested before either source, the album included. On denial the
        // chooser is answered with null so the page isn't left waiting.
        AndPermission.with(getActivity()).runtime().permission(Permission.Group.CAMERA)
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (type == 0) {
                            takePhoto();
                        }
                        if (type == 1) {
                            pickAlbumImages();
                        }
                    }
                }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                resetFileChooser();
            }
        }).start();
    }

    void resetFileChooser() {
        if (null != fileCallback) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    void takePhoto() {
        // The captured file is compressed on the io scheduler and delivered on the main thread as
        // a one-item list in message 1000. If compression fails, the trace is printed and the
        // chooser gets no answer. Cancelling the camera answers it with null.
        Album.camera(getContext()).image().onResult(new Action<String>() {
            @Override
            public void onAction(@NonNull final String path) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Compressor compressor = new Compressor(getActivity());
                        compressor.compressToFileAsFlowable(new File(path))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        onCompressed(file);
                                    }

                                    public void onCompressed(File compressed) {
                                        List<Uri> list = new ArrayList<>();
                                        list.add(Uri.fromFile(compressed));
                                        Message message = new Message();
                                        message.obj = list;
                                        message.what = 1000;
                                        resultHandler.sendMessage(message);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        onCompressError(throwable);
                                    }

                                    public void onCompressError(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                }).start();
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(@NonNull String result) {
                resetFileChooser();
            }
        }).start();
    }

    void pickAlbumImages() {
        // Each selected file gets its own thread and compression. Results come back on the main
        // thread in completion order, not selection order. Message 1000 is posted only when the
        // collected count reaches the selection size, so with three picks and one failed
        // compression the count stops at two and nothing is posted.
        Album.image(getContext()).multipleChoice().camera(true).columnCount(4)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        final List<Uri> selectedUris = new ArrayList<Uri>();
                        for (final AlbumFile albumFile : result) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Compressor compressor = new Compressor(getActivity());
                                    compressor.compressToFileAsFlowable(new File(albumFile.getPath()))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<File>() {
                                                @Override
                                                public void accept(File file) throws Exception {
                                                    onCompressed(file);
                                                }

                                                public void onCompressed(File compressed) {
                                                    selectedUris.add(Uri.fromFile(compressed));
                                                    if (selectedUris.size() < result.size()) {
                                                        return;
                                                    }
                                                    Message message = new Message();
                                                    message.obj = selectedUris;
                                                    message.what = 1000;
                                                    resultHandler.sendMessage(message);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    onCompressError(throwable);
                                                }

                                                public void onCompressError(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                }
                                            });
                                }
                            }).start();
                        }
                    }
                }).onCancel(new Action<String>() {
            @Override
            public void onAction(@NonNull String result) {
                resetFileChooser();
            }
        }).start();
    }


    //处理链接
    boolean handleUrl(WebView webView, String url) {
        // payPending is cleared on every navigation so that polling can query again after a new
        // page loads.
        payPending = false;
        //支付拦截
        PayTask task = new PayTask(getActivity());
        // The payment SDK gets the first chance to take over the URL. When it does, its callback
        // handles the outcome and this method only returns true.
        if (!task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                final String url = result.getReturnUrl();
                String resultCode = result.getResultCode();
                // Result code 9000 triggers a VIP info refresh. When a return URL is also present,
                // it is loaded on the UI thread with payReturning set, so the left button then
                // exits.
                if ("9000".equals(resultCode)) {
                    EventBus.getDefault().post(new MessageEvent("refreshVipUpgradInfo"));
                }
                if (!AppUtils.isEmptyOrNull(url) && "9000".equals(resultCode)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            payReturning = true;
                            mWebView.loadUrl(url);
                        }
                    });
                }
            }
        })) {
            if (url.startsWith(WEIXIN_SCHEME)) {
                try {
                    payReturning = true;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请安装微信");
                }
                return true;
            } else if (url.contains(TENPAY_HOST)) { //微信支付
                String baseUrl = PayUrls.getPayBaseUrl();
                // On Android 4.4.3 and 4.4.4 the URL is reached through a script redirect inside a
                // document whose base is the pay base URL. Other versions load it directly with
                // that base URL as the Referer header. Either way, only the first such URL is
                // loaded.
                if (firstTenpayLoad) {
                    if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                        webView.loadDataWithBaseURL(baseUrl, "<script>window.location.href=\"" + url + "\";</script>",
                                "text/html", "utf-8", null);
                    } else {
                        HashMap<String, String> extraHeaders = new HashMap<String, String>(1);
                        extraHeaders.put("Referer", baseUrl);
                        webView.loadUrl(url, extraHeaders);
                    }
                    firstTenpayLoad = false;
                }
                return true;
            } else if (url.startsWith("api:")) {//加载协议api
                // only a page on the host this view was opened with may call the app
                if (!TextUtils.equals(Uri.parse(resolveUrl()).getHost(), Uri.parse(String.valueOf(pageUrl)).getHost())) {
                    return true;
                }
                try {
                    // The whole URL is percent-decoded before handleJsMethod strips the
                    // 4-character api: prefix. For example, api:%7B%22method%22%3A%22back%22%7D
                    // becomes api:{"method":"back"}.
                    String json = URLDecoder.decode(url, "utf-8");
                    handleJsMethod(json, webView);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {  //打电话，发邮件等
                // Phone, mail and map URIs go to whichever app handles ACTION_VIEW for them.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else if (catchBankUrl.equals(url) && !AppUtils.isEmptyOrNull(noticeUrl)) {//提交到收银台地址
                // The matched URL is not loaded. postRequest sends the stored params in the
                // background and the page stays where it is.
                postRequest();
                return true;
            } else {
                // Any other URL is loaded in place, without the token and Referer headers from
                // buildHeaders.
                webView.loadUrl(url);
            }
        }
        return true;
    }

    void handleJsMethod(String result, WebView webView) {
        // Expects the api: prefix still in place. The rest must be a JSON object with a method
        // field; otherwise a JSONException is printed and nothing happens. Methods are matched one
        // after another, and a few branches return early when their data is missing.
        String data = result.substring(4);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String method = jsonObject.getString("method");
            if ("login".equals(method)) {  //注册与登录
                // Logs the current URL, stores the optional return type and a flag marking a login
                // started from the web, then opens login. The later webToLoginSuccess event
                // answers the page through notifyLoginSuccess.
                saveWebLoginData();
                if (jsonObject.has("type")) {
                    PrefsHelper.putValue("webLoginBackType", jsonObject.optInt("type"));
                }
                //登录标识
                PrefsHelper.putValue("isWebToLogin", true);
                //去登入
                toLogin(true);
            }
            if ("Index".equals(method)) {////进入首页
                openHome();
            }
            if ("back".equals(method)) {  ////返回
                exitWebView();
            }
            if ("goBack".equals(method)) {  ////返回
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    exitWebView();
                }
            }
            if ("sharePoster".equals(method)) {  //保存海报分享图片
                // Type 1 asks savePoster to share the posters described in this JSON, after the
                // storage permission check.
                savePoster(1, jsonObject, "");
            }
            if ("qrCodeApp".equals(method)) {  ////跳转app扫一扫
                navigateTo(QRCodeActivity.class);
            }
            if ("Telephone".equals(method)) {  ////联系客服
                callService();
            }
            if ("NewCard".equals(method)) { //收银台
                // The cashier URL and title are stored for the bank card screen only when their
                // keys exist; otherwise the earlier stored values stay.
                if (jsonObject.has("url")) {
                    PrefsHelper.putValue("cashierUrl", AppUtils.emptyIfNull(jsonObject.optString("url")));
                }
                if (jsonObject.has("title")) {
                    PrefsHelper.putValue("cashierTitle", AppUtils.emptyIfNull(jsonObject.optString("title")));
                }
                BindBankCardNumberActivity.start(getActivity(), true);
            }
            if ("tobank".equals(method)) { //去收银台
                // catchbankurl, noticeurl and params are stored before the empty-URL check, so
                // they are kept even when no cashier page is loaded.
                String toBankUrl = jsonObject.optString("tobankurl");
                catchBankUrl = jsonObject.optString("catchbankurl");
                noticeUrl = jsonObject.optString("noticeurl");
                bankParams = jsonObject.optString("params");

                if (AppUtils.isEmptyOrNull(toBankUrl)) {
                    return;
                }
                webView.loadUrl(toBankUrl);
            }
            if ("Authentication".equals(method)) {  ////身份认证
                navigateTo(SelectIdentityActivity.class);
            }
            if ("Earns".equals(method)) {  ////收益
                navigateTo(PromotionToolActivity.class);
            }
            if ("POSOrder".equals(method)) {  ////订单
                navigateTo(OrderActivity.class);
            }
            if ("vipCenter".equals(method)) {  ////vip中心
                String levelCode = "";
                if (jsonObject.has("levelCode")) {
                    levelCode = jsonObject.optString("levelCode");
                }
                // A missing levelCode is sent to the VIP screen as an empty string.
                ARouter.getInstance().build("/ui/activity/VipActivity").withString("merchantLevelCode", AppUtils.emptyIfNull(levelCode)).navigation();
            }
            if ("Share".equals(method)) {  ////分享
                share(jsonObject);
            }
            if ("outOnLine".equals(method)) {  ////下线
                showForceLogoutDialog(jsonObject);
            }
            if ("toUrl".equals(method)) {  ////新建当前页加载新的url
                String url = jsonObject.optString("url");
                if (AppUtils.isEmptyOrNull(url)) {
                    return;
                }
                // Unlike newWebView, this loads the URL into the current view, resolved and with
                // the token and Referer headers.
                webView.loadUrl(AppUtils.resolveUrl(getActivity(), url), buildHeaders());
            }
            if ("newWebView".equals(method)) {  ////打开新的页面
                String url = jsonObject.optString("url");
                openWebPage(jsonObject.optString("title"), url);
            }
            if ("wallet".equals(method)) { //钱包
                navigateTo(WalletActivity.class);
            }
            if ("downloadImage".equals(method)) { //保存分享二维码图片
                savePoster(2, null, jsonObject.optString("imageUrl"));
            }
            if ("message".equals(method)) {  //消息中心
                ARouter.getInstance().build("/ui/activity/MessageCenterActivity").navigation();
            }
            if ("openWeChat".equals(method)) {  //检测是否安装微信
                boolean success = AppUtils.openWeChat(getActivity());
                if (!success) {
                    showToast("请安装微信");
                }
            }
            if ("getUserData".equals(method)) {  //同步用户信息
                EventBus.getDefault().post(new MessageEvent("updateUserData"));
            }
            if ("routeUrl".equals(method)) {  //跳转页面
                String routeUrl = jsonObject.optString("url");
                if (!AppUtils.isEmptyOrNull(routeUrl)) {
                    // The page supplies the route path itself, and an empty path opens nothing.
                    ARouter.getInstance().build(routeUrl).navigation();
                }
            }
            if ("payOrderId".equals(method)) {  //支付订单号
                // Replaces the order being polled and restarts the 3-second timer.
                orderId = jsonObject.optString("orderId");
                startPayPolling();
            }
            if ("saveAlbum".equals(method)) {  //保存图片到相册
                String imageBase = jsonObject.optString("imageBase");
                if (AppUtils.isEmptyOrNull(imageBase)) {
                    return;
                }
                //去掉base64前缀
                if (imageBase.startsWith("data:image/png;base64,")) {
                    // 22 is the length of the data:image/png;base64, prefix. Only this PNG prefix
                    // is stripped.
                    imageBase = imageBase.substring(22);
                }
                Bitmap bitmap = AppUtils.decodeBase64Bitmap(imageBase);
                if (bitmap != null) {
                    // The timestamp in the name keeps repeated saves from replacing each other.
                    saveBitmapToAlbum(getActivity(), bitmap, "webImage_" + System.currentTimeMillis());
                }
            }
            if ("scanQrcode".equals(method)) {  //扫码
                ARouter.getInstance().build("/ui/activity/QrCodeScanActivity").withBoolean("isCashierScan", true).navigation();
            }
            if ("setTabbarRootController".equals(method)) {  //首页
                PrefsHelper.putValue("isLoadCashierWebUrl", false);
                openHome();
            }
            // Runs only for embedded pages. The buttons are hidden when the start URL and the
            // reported path both point at the root, or both at /cart. With a start URL ending in
            // /cart, a url of /cart hides them and a url of /detail shows them.
            if ("appNavBar".equals(method) && !fromArguments) {  //显示/隐藏 Navi上下返回按钮
                String navButtonBackUrl = jsonObject.optString("url");
                boolean isHomePage = webUrl.endsWith("/") && "/".equals(navButtonBackUrl);
                boolean isCartPage = webUrl.endsWith("/cart") && "/cart".equals(navButtonBackUrl);
                setNavButtonsHidden(isHomePage || isCartPage);
            }
            if ("hiddenTabbar".equals(method)) {  // 显示/隐藏主页导航栏
                String status = jsonObject.optString("hidden");
                // A hidden value of 1 asks the host to hide its tab bar; any other value asks it
                // to show the bar.
                EventBus.getDefault().post(new MessageEvent("isHiddenTabbar", "1".equals(status)));
            }
            if ("hiddenNavButton".equals(method)) {  //显示/隐藏导航栏按钮
                String leftShow = jsonObject.optString("leftShow");
                String rightShow = jsonObject.optString("rightShow");
                // A value of 0 hides a button; any other value, a missing key included, shows it.
                setLeftButtonHidden("0".equals(leftShow));
                setRightButtonHidden("0".equals(rightShow));
            }
            if ("location".equals(method)) {  //启动/关闭定位
                // The order id is stored before starting or stopping, so later log files and
                // reports use the new id. Any isStartLocation value other than 1 stops tracking.
                locationOrderId = AppUtils.emptyIfNull(jsonObject.optString("orderId"));
                String isStartLocation = AppUtils.emptyIfNull(jsonObject.optString("isStartLocation")); //1定位 0关闭
                if ("1".equals(isStartLocation)) {
                    requestLocationPermission();
                } else {
                    stopLocation();
                }
            }
            if ("openGaodeAmp".equals(method)) {  //打开高德地图
                // optDouble gives NaN for a missing coordinate, and that value goes into the route
                // URI as it is.
                double latitude = jsonObject.optDouble("lat");
                double longitude = jsonObject.optDouble("lon");
                String addrName = AppUtils.emptyIfNull(jsonObject.optString("address"));
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.autonavi.minimap")) {
                    //打开高德地图
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The map app is started directly through its package with a route from the
                    // current position to the given point; if the app isn't installed, a toast
                    // appears.
                    Uri uri = Uri.parse("androidamap://route?sourceApplication=" + com.blankj.utilcode.util.AppUtils.getAppName() + "&sname=我的位置&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + addrName + "&dev=0&t=0");
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    showToast("高德地图未安装");
                }
            }
            if ("onLineServer".equals(method)) { //在线客服
                // Only the flag is set here; the left title button then exits on its next tap.
                onlineServerRequested = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void savePoster(final int type, final JSONObject json, final String url) {
        // The storage permission gates both jobs: type 1 shares posters from the JSON and type 2
        // saves the image at url.
        AndPermission.with(getActivity()).runtime().permission(Permission.Group.STORAGE)
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (type == 1) {
                            sharePoster(json);
                        }
                        if (type == 2) {
                            saveRemoteImage(url);
                        }
                    }
                }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                showToast("您拒绝了读取SD卡权限，请到设置中开启相应权限。");
            }
        }).rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                DialogUtils.showOptionDialog(getActivity(), "温馨提示", "您拒绝了读取SD卡权限，请到设置中开启相应权限。", "设置",
                        new DialogUtils.OnDialogActionListener() {
                            @Override
                            public void onClicked(int index) {
                                // In the rationale dialog, index 0 cancels the permission request
                                // and index 1 lets it go ahead.
                                if (index == 0) {
                                    executor.cancel();
                                }
                                if (index == 1) {
                                    executor.execute();
                                }
                            }
                        });
            }
        }).start();
    }

    //分享海报
    void sharePoster(JSONObject json) {
        try {
            String shareId = json.optString("shareId");
            String platform = json.optString("platform");
            String shareUpdateTime = json.optString("shareUpdateTime");
            //分享链接
            String shareUrl = json.optString("shareUrl");
            //海报列表
            JSONArray posterJSONArray = json.optJSONArray("posterPicList");
            if (posterJSONArray == null || posterJSONArray.length() == 0) {
                return;
            }
            for (int i = 0; i < posterJSONArray.length(); i++) {
                // The top-level shareUrl is copied into every poster, so each later step reads it
                // per poster.
                posterJSONArray.getJSONObject(i).put("shareUrl", shareUrl);
            }
            // A shareId that resolves outside the poster folder, such as ../x, stops the share
            // before any file is touched.
            if (!isWithinDir(ShareImageUtil.SHARE_POSTER_DIR, ShareImageUtil.SHARE_POSTER_DIR + shareId)) {
                return;
            }
            //更新过期数据
            boolean expireData = false;
            String shareDir = ShareImageUtil.SHARE_POSTER_DIR + shareId + "/txt/";
            // Update times compare as numbers, and a missing or empty time counts as 0. With a
            // stored 100 and a new 200, the cached images are deleted. A missing date.txt never
            // counts as expired.
            shareUpdateTime = AppUtils.isEmptyOrNull(shareUpdateTime) ? "0" : shareUpdateTime;
            if (FileUtils.fileExists(new File(shareDir + "date.txt"), false)) {
                String oldShareUpdateTime = FileUtils.readFile(new File(shareDir + "date.txt"));
                oldShareUpdateTime = AppUtils.isEmptyOrNull(oldShareUpdateTime) ? "0" : oldShareUpdateTime;
                expireData = AppUtils.parseDouble(shareUpdateTime) > AppUtils.parseDouble(oldShareUpdateTime);
            }
            // date.txt is deleted before the append, so it always holds only the newest time.
            new File(shareDir + "date.txt").delete();
            FileUtils.appendToFile(shareUpdateTime, shareDir, "date.txt");
            if (expireData) {
                File shareImageDir = new File(ShareImageUtil.SHARE_POSTER_DIR + shareId + "/image/");
                ShareImageUtil.deleteRecursively(shareImageDir);
            }
            // A single poster is built and shared natively; two or more go to PosterShareHelper.
            if (posterJSONArray.length() == 1) {
                final JSONObject posterObject = posterJSONArray.getJSONObject(0);
                generatePoster(posterObject, shareId, platform);
            } else {
                sharePosterList(posterJSONArray, shareId, platform);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //保存远端图片
    void saveRemoteImage(String url) {
        if (AppUtils.isEmptyOrNull(url)) {
            showToast("图片地址错误");
            return;
        }
        // An ImageView that is never attached serves as Glide's target. The bitmap is saved from
        // onResourceReady, and returning false lets Glide still set it on the view. On a load
        // failure nothing is saved and no message is shown.
        final ImageView imageView = new ImageView(getActivity());
        GlideImageLoader.loadImage(getActivity(), imageView, url, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                             DataSource dataSource, boolean isFirstResource) {
                BitmapDrawable drawable = (BitmapDrawable) resource;
                saveBitmapToAlbum(getActivity(), drawable.getBitmap(), "downloadImage");
                return false;
            }
        });

    }

    void share(JSONObject jsonObject) {
        // A share task stores its id and type in preferences, then shows the share dialog.
        // shareListener.onResult reports the task, and onPointCreated clears the stored values.
        if (jsonObject.has("appShareAlter")) { //分享任务
            int type = jsonObject.optInt("type");
            //分享任务的ID
            PrefsHelper.putValue("shareTaskId", AppUtils.emptyIfNull(jsonObject.optString("id")));
            //分享任务的类型
            PrefsHelper.putValue("shareTaskType", type);
            showShareDialog(shareListener);
        } else { //网页分享
            String title = "", desc = "", url = "", imgUrl = "";
            if (jsonObject.has("shareTitle")) {
                title = AppUtils.emptyIfNull(jsonObject.optString("shareTitle"));
            }
            if (jsonObject.has("shareMessage")) {
                desc = AppUtils.emptyIfNull(jsonObject.optString("shareMessage"));
            }
            if (jsonObject.has("shareUrl")) {
                url = AppUtils.emptyIfNull(jsonObject.optString("shareUrl"));
            }
            if (jsonObject.has("thumImage")) {
                imgUrl = AppUtils.emptyIfNull(jsonObject.optString("thumImage"));
            }
            // Types other than 1, 2 and 4 share nothing.
            int shareType = jsonObject.optInt("shareType");//分享类型: 1为微信好友 2为朋友圈 4为QQ好友
            if (1 == shareType) {
                ShareHelper.shareWebPage(getActivity(), SHARE_MEDIA.WEIXIN, title, desc, url, imgUrl, null);
            }
            if (2 == shareType) {
                ShareHelper.shareWebPage(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, title, desc, url, imgUrl, null);
            }
            if (4 == shareType) {
                ShareHelper.shareWebPage(getActivity(), SHARE_MEDIA.QQ, title, desc, url, imgUrl, null);
            }
        }
    }

    //下线提示框
    void showForceLogoutDialog(JSONObject json) {
        // The page's title and message replace the defaults whenever their keys exist, even if
        // empty. The dialog's only action goes to login.
        String title = "下线通知";
        String message = "您的账户在另一台设备登录，您被迫下线，如非本人操作，密码可能泄漏，请尽快修改密码!";
        if (json.has(WebBridgeKeys.TITLE_KEY)) {
            title = AppUtils.emptyIfNull(json.optString(WebBridgeKeys.TITLE_KEY));
        }
        if (json.has(WebBridgeKeys.MESSAGE_KEY)) {
            message = AppUtils.emptyIfNull(json.optString(WebBridgeKeys.MESSAGE_KEY));
        }
        DialogUtils.showOnceDialog(getActivity(), title, message, "重新登录", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int index) {
                toLogin(false);
            }
        });
    }

    /**
     * Any earlier timer is cancelled first, so only one polls at a time. The first tick fires
     * after 3 s, then every 3 s on the timer's own thread, so each tick posts message 0 to
     * resultHandler. Ticks skip while payPending is set or orderId is empty.
     */
    void startPayPolling() {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //发送查询支付状态的消息
                if (!payPending && !AppUtils.isEmptyOrNull(orderId)) {
                    Message message = new Message();
                    message.what = 0;
                    resultHandler.sendMessage(message);
                }
            }
        }, 3000L, 3000L);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to DCIM/Camera/<newName>.jpg, inserts it into
     * MediaStore and broadcasts a scan of that file. Reusing a name, as saveRemoteImage always
     * does with downloadImage, replaces the earlier file.
     */
    public void saveBitmapToAlbum(Context mContext, Bitmap bmp, String newName) {
        if (bmp == null) {
            showToast("图片未加载完成,请稍后重试");
            return;
        }
        String fileName = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;
        try {
            file = new File(galleryPath, newName + ".jpg");
            // 文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90,
                    outStream);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //把文件插入到系统图库
        MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                bmp, fileName, null);
        //保存图片后发送广播通知更新数据库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast names the written file so the gallery picks it up.
        intent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(intent);
        showToast("图片保存成功");
    }

    //请求定位权限
    private void requestLocationPermission() {
        // requestEach emits one result per permission, storage and phone state included, and any
        // granted one starts location when no client exists. At most one client therefore runs.
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(permission -> {
                    onPermissionResult(permission);
                });
    }

    private void onPermissionResult(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
        // A denial with no rationale to show means the system will not ask again, so a dialog
        // points the user to app settings. A denial that can still be asked again is ignored.
        if (permission.granted) {
            if (amapClient == null) {
                startLocation();
            }
        } else if (!permission.shouldShowRequestPermissionRationale) {
            showLocationDeniedDialog();
        }
    }

    //定位权限拒绝提示框
    void showLocationDeniedDialog() {
        DialogUtils.showOptionDialog(getActivity(), "无法定位", "您还未开启定位权限，无法定位当前位置，请到设置中心开启定位权限", "开启", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int index) {
                if (index == 1) {
                    PermissionUtils.launchAppDetailsSettings();
                }
            }
        });
    }

    //开始定位
    void startLocation() {
        // Uses the application context so the client isn't tied to the activity. Location results
        // arrive every 3 s in high-accuracy mode, with addresses, a 30 s network timeout and no
        // cached results, and go to locationListener.
        amapClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位监听
        amapClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        amapOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        amapOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        amapOption.setInterval(3000L);
        //设置是否返回地址信息（默认返回地址信息）
        amapOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        amapOption.setMockEnable(true);
        //设置请求超时时间
        amapOption.setHttpTimeOut(30000L);
        //关闭缓存机制
        amapOption.setLocationCacheEnable(false);
        //允许在Wi-Fi开启状态强制执行一次定位请求
        amapOption.setWifiScan(true);
        if (amapClient != null) {
            //给定位客户端对象设置定位参数
            amapClient.setLocationOption(amapOption);
            //启动定位
            amapClient.startLocation();
        }
    }

    //开启高德定位监听
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Results that arrive after stopLocation are ignored because amapClient is null. Error
            // code 0 marks a usable position; other codes are only logged.
            if (location != null && amapClient != null) {
                int errorCode = location.getErrorCode();
                if (errorCode == 0) {
                    saveLocationLog(location.getLongitude(), location.getLatitude(), "location.txt");
                    //计算移动距离：获得两点坐标
                    DPoint point2 = new DPoint();
                    point2.setLatitude(location.getLatitude());
                    point2.setLongitude(location.getLongitude());
                    double distance = 0;
                    // Distance is measured from the last reported point, not the last result. For
                    // results 30 m and then 60 m from it, the first is skipped and the second is
                    // reported.
                    if (lastPoint != null) {
                        distance = CoordinateConverter.calculateLineDistance(point2, lastPoint);
                    }
                    //移动超过50米或首次定位时更新
                    if (distance >= 50.0 || lastPoint == null) {
                        handleLocationUpdate(location);
                    }
                } else {
                    Logger.info("AmapError", "location Error, ErrCode:"
                            + errorCode + ", errInfo:" + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Only a successful share reports the stored task; cancel, error and start do nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            //上报分享任务
            if (!isPresenterNull()) {
                ((WebPagePresenter) presenter).reportShareTask(getActivity(),
                        PrefsHelper.getString("shareTaskId"), PrefsHelper.getInt("shareTaskType"));
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * Last reported position. handleLocationUpdate sets it, and stopLocation clears it so the next
     * session reports its first position.
     */
    DPoint lastPoint = null;

    //计算离上一次定位点的移动距离，有写入权限时保存到SD卡
    private void saveLocationLog(double longitude, double latitude, String fileName) {
        // Logs only with write permission and a non-empty order id. The distance in the line is
        // measured from lastPoint, and the files go into a folder named by the order id.
        if (new RxPermissions(getActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !AppUtils.isEmptyOrNull(locationOrderId)) {
            double distance = 0;
            if (lastPoint != null) {
                DPoint point2 = new DPoint();
                point2.setLatitude(latitude);
                point2.setLongitude(longitude);
                distance = CoordinateConverter.calculateLineDistance(point2, lastPoint);
            }
            String txt = "定位数据:\n经度:" + longitude + "-----维度:" + latitude + "\n距离上个定位点:" + distance + "米";
            String locationDir = "/sdcard/com.example.mall/Location/";
            // An order id that resolves outside the location folder skips the write.
            if (!isWithinDir(locationDir, locationDir + locationOrderId)) {
                return;
            }
            FileUtils.appendToFile(txt, locationDir + locationOrderId + "/", fileName);
        }
    }

    /**
     * Compares canonical paths, so .. and symbolic links are resolved first. With base /a/b, the
     * paths /a/b and /a/b/c pass, while /a/b/../c (which is /a/c) and /a/bc fail because the
     * prefix includes the separator. An IOException counts as outside.
     */
    private static boolean isWithinDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    //有写入权限时记录当前网页地址
    private void saveWebLoginData() {
        // With write permission, the resolved start URL is appended as a line to
        // WebToLogin/data.txt.
        if (new RxPermissions(getActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            FileUtils.appendToFile(resolveUrl(), "/sdcard/com.example.mall/WebToLogin/", "data.txt");
        }
    }

    private void stopLocation() {
        // Without a client this does nothing, so repeated calls from onDestroy, showOverStatus and
        // the page have no further effect.
        if (amapClient != null) {
            //停止定位
            amapClient.stopLocation();
            //关闭后台定位
            amapClient.disableBackgroundLocation(true);
            //销毁定位客户端
            amapClient.onDestroy();
            amapClient = null;
            amapOption = null;
            lastPoint = null;
        }
    }

    private void handleLocationUpdate(AMapLocation location) {
        // The log is written before lastPoint moves, so the distance in updateLocation.txt is from
        // the previous reported point. The address and coordinates then go to the presenter with
        // the current order id.
        saveLocationLog(location.getLongitude(), location.getLatitude(), "updateLocation.txt");
        lastPoint = new DPoint();
        lastPoint.setLatitude(location.getLatitude());
        lastPoint.setLongitude(location.getLongitude());
        //上传服务器
        if (!isPresenterNull()) {
            ((WebPagePresenter) presenter).reportLocation(getActivity(), locationOrderId,
                    location.getAddress(), String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()));
        }
    }

    //将参数提交到收银台地址
    void postRequest() {
        // Posts bankParams as the form field params to noticeUrl. The response and any error are
        // ignored, and RxLife ties the request to the activity and delivers on the main thread.
        RxHttp.postForm(noticeUrl, new Object[0]).add("params", (Object) bankParams).asString().as(RxLife.asOnMain(getActivity()))
                .subscribe(response -> {
                }, throwable -> {
                });
    }

    //生成单张海报并分享
    void generatePoster(JSONObject posterObject, final String shareId, final String platform) {
        // Reuses this poster's cached image when it exists. Otherwise the image is built on a new
        // thread from the poster picture and the QR size and margins, then shared from that
        // thread.
        final String posterId = posterObject.optString("id");
        final String posterPic = posterObject.optString("posterPic");
        final String shareUrl = posterObject.optString("shareUrl");
        final int marginLeft = posterObject.optInt("marginLeft");
        final int marginTop = posterObject.optInt("marginTop");
        final int codeLength = posterObject.optInt("codeLength");
        // Image names follow the poster id, so a poster that shows up again with the same id and
        // no time change reuses its file.
        final String imagePath = ShareImageUtil.SHARE_POSTER_DIR + shareId + "/image/iv_share_" + posterId + ".jpg";
        if (!isWithinDir(ShareImageUtil.SHARE_POSTER_DIR + shareId + "/image/", imagePath)) {
            return;
        }
        if (FileUtils.fileExists(imagePath, false)) {
            sharePosterImage(imagePath, platform);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ShareImageUtil.downloadShareImage(posterPic, shareId, posterId, shareUrl, codeLength, marginLeft, marginTop);
                    sharePosterImage(imagePath, platform);
                }
            }).start();
        }
    }

    //分享海报图片到指定平台
    void sharePosterImage(String imagePath, String platform) {
        // An image that can't be decoded shares nothing, and platform values other than qq,
        // timeline and weixin share nothing either.
        Bitmap bitmap = ShareImageUtil.decodeBitmap(imagePath);
        if (bitmap == null) {
            return;
        }
        if (QQ_PLATFORM.equals(platform)) {
            ShareHelper.shareBitmap(getActivity(), SHARE_MEDIA.QQ, bitmap);
        }
        if (TIMELINE_PLATFORM.equals(platform)) {
            ShareHelper.shareBitmap(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
        }
        if (WEIXIN_PLATFORM.equals(platform)) {
            ShareHelper.shareBitmap(getActivity(), SHARE_MEDIA.WEIXIN, bitmap);
        }
    }

    //分享多张海报
    void sharePosterList(JSONArray posterArray, String shareId, String platform) {
        // Posters with an empty picture are left out of both lists, so pictures and params stay
        // paired index by index.
        List<String> posterPics = new ArrayList<>();
        List<HashMap<String, Object>> posterParams = new ArrayList<>();
        try {
            for (int i = 0; i < posterArray.length(); i++) {
                JSONObject posterObject = posterArray.getJSONObject(i);
                String posterPic = posterObject.optString("posterPic");
                String posterId = posterObject.optString("id");
                String shareUrl = posterObject.optString("shareUrl");
                int marginLeft = posterObject.optInt("marginLeft");
                int marginTop = posterObject.optInt("marginTop");
                int codeLength = posterObject.optInt("codeLength");
                HashMap<String, Object> params = new HashMap<>(16);
                params.put("id", posterId);
                params.put("qrcode", shareUrl);
                params.put("left", marginLeft);
                params.put("top", marginTop);
                params.put("width", codeLength);
                if (!AppUtils.isEmptyOrNull(posterPic)) {
                    posterPics.add(posterPic);
                    posterParams.add(params);
                }
            }
            // The page's platform names are mapped to the helper's names; an unknown name returns
            // without sharing.
            String sharePlatform = "";
            if (QQ_PLATFORM.equals(platform)) {
                sharePlatform = "qq";
            }
            if (TIMELINE_PLATFORM.equals(platform)) {
                sharePlatform = "wechat_circle";
            }
            if (WEIXIN_PLATFORM.equals(platform)) {
                sharePlatform = "wechat";
            }
            if (AppUtils.isEmptyOrNull(sharePlatform)) {
                return;
            }
            new PosterShareHelper(getActivity()).share(posterPics, posterParams, sharePlatform, "", shareId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //提供给js调用的接口
    @SuppressLint("JavascriptInterface")
    public class JsBridge {
        Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void setNaviBarTitle(final String naviTitle) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    titleBar.getCenterTextView().setText(formatTitle(naviTitle));
                }
            });
        }
    }

}
