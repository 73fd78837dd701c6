/*
 * Sets up the process before any activity runs: attachBaseContext installs MultiDex, and onCreate
 * replaces the VM StrictMode policy on API 24 and up, runs initAll, then registers lifecycle
 * callbacks. initAll loads the platform XML into AppConfig.Config first, because the Umeng and OCR
 * steps read keys from it. It then configures Realm, crash reporting, two HTTP stacks (Kalle, and
 * RxHttp over OkHttp) that send matching device headers, push, image loading, OCR and routing. The
 * lifecycle callbacks count started activities and post foreground and background MessageEvents on
 * the default EventBus as that count leaves and reaches zero.
 */
package com.zalvidex.jipai.golbal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteRegister;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.eventbus.MessageEventCode;
import com.zalvidex.jipai.net.HttpConverter;
import com.zalvidex.jipai.ui.bean.AppConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.connect.RealTimeNetwork;
import com.yanzhenjie.kalle.connect.http.LoggerInterceptor;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import unnamed.AlbumImageLoader;
import unnamed.AppParams;
import unnamed.KeyboardVisibilityMonitor;
import unnamed.Logger;
import unnamed.PushSetup;
import unnamed.PrefsHelper;
import unnamed.AppUtils;
import unnamed.XmlConfigLoader;
import unnamed.DialogUtils;
import com.umeng.commonsdk.UMConfigure;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.greenrobot.eventbus.EventBus;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.SSLSocketFactoryImpl;
import rxhttp.wrapper.ssl.X509TrustManagerImpl;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SchemaMigration;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

public class App extends Application {

    /**
     * Number of activities that have had onActivityStarted but not yet onActivityStopped; zero
     * means none is visible.
     */
    private int activityCount = 0;
    /**
     * Starts true so the first activity start at launch posts no foreground event; it becomes
     * false only when the count falls to zero.
     */
    private boolean isForeground = true;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs whenever a SmartRefreshLayout needs a default header, and sets that
                // layout's primary colours from the background and text colour resources.
                layout.setPrimaryColorsId(R.color.background_color, R.color.text_color);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Footer icons are sized to 20 through setDrawableSize; the header keeps its
                // default drawable size.
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installs a VM policy built with no detections enabled, so VM-level StrictMode checks
        // such as file URI exposure are not applied.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        initAll();

        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Initialised while the object is constructed, so the callbacks already exist when onCreate
     * registers them.
     */
    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

            // Example: with one activity open (count 1), stopping it gives 0 and posts background;
            // starting it again sees 0 and isForeground false, so foreground is posted and the
            // count returns to 1. Moving from activity A to B posts nothing, since B starts (1 to
            // 2) before A stops (2 to 1).
            if (activityCount == 0 && !isForeground) { //应用处于后台，切到前台
                Logger.error("----------app 回到前台");
                isForeground = true;
                EventBus.getDefault().post(new MessageEvent(MessageEventCode.EVENTBUS_APP_IS_FOREGROUND));
            }

            // Incremented after the check, so the check sees the count as it was before this
            // activity started.
            activityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            // Background is posted before isForeground is cleared; the flag then stays false until
            // the next start at count zero.
            if (activityCount == 0) { //已退到后台
                Logger.error("----------app 推到后台");
                EventBus.getDefault().post(new MessageEvent(MessageEventCode.EVENTBUS_APP_IS_BACKGROUND));
                isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes kept in secondary dex files can already be loaded when
        // initAll runs.
        MultiDex.install(this);
    }

    private void loadPlatformConfig() {
        // Fills AppConfig.Config from the res/xml/platform resource through XmlConfigLoader; later
        // steps read this instance through getInstance().
        AppConfig.Config.setIntance(XmlConfigLoader.load(this, R.xml.platform, AppConfig.class, "platform"));
    }

    private void initAll() {
        // Must stay first: initUmeng and initOcr read the WeChat, QQ and OCR keys from the config
        // loaded here.
        loadPlatformConfig();
        KeyboardVisibilityMonitor.getInstance().register(this);
        disableHiddenApiWarning();
        initStatistics();
        initUmeng();
        initX5();
        initBugly();
        Utils.init(this);
        LogUtils.getConfig().setLogSwitch(false);
        // Kalle and RxHttp each get their own client, timeouts and headers; requests made through
        // either one use only its settings.
        initKalle();
        initOkHttp();
        initPush();
        initImageLoader();
        initOcr();
        initRouter();
        initUi();

    }

    private void initUmeng() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", 1, "");
        UMConfigure.setLogEnabled(false);
        // Keys come from AppConfig, so this relies on loadPlatformConfig having run earlier in
        // initAll.
        PlatformConfig.setWeixin(AppConfig.Config.getInstance().oemWxKey, AppConfig.Config.getInstance().oemWxSecretkey);
        PlatformConfig.setQQZone(AppConfig.Config.getInstance().oemQQKey, AppConfig.Config.getInstance().oemQQSecretKey);
    }

    private void initPush() {
        // PushSetup.prepare runs before the push channel is created and registered.
        PushSetup.prepare(this);
        // 初始化阿里云推送通道
        PushServiceFactory.init(this);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Registration finishes asynchronously; both success (with the device id) and failure are
        // only logged, and startup goes on either way.
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.error("init cloudchannel success --- 设备id:" + pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.error("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }


    private void initBugly() {
        Context context = getApplicationContext();

        String packageName = context.getPackageName();
        String processName = AppUtils.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        // A null process name counts as the main process. Example: for package pkg, process pkg
        // uploads crash reports and process pkg:remote does not.
        boolean isMainProcess = processName == null || processName.equals(packageName);
        userStrategy.setUploadProcess(isMainProcess);
        userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                       String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                // Adds the X5 WebView crash details to each report under the key x5crashInfo.
                String x5CrashInfo = WebView.getCrashExtraMessage(getApplicationContext());
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                                        String errorMessage, String errorStack) {
                try {
                    // The same fixed byte payload is attached to every crash.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }

        });
        CrashReport.setIsDevelopmentDevice(context, false);
        // The phone number is read from preferences once, here at startup.
        CrashReport.putUserData(context, "phone", PrefsHelper.getString("userMobile"));
        CrashReport.setUserId(PrefsHelper.getString("userMobile"));
        CrashReport.initCrashReport(context, getResources().getString(R.string.bugly_key), false, userStrategy);

    }

    private void initKalle() {
        // Cache files go under /sdcard/db and are opened with the given password.
        DiskCacheStore cacheStore = DiskCacheStore.newBuilder("/sdcard/db").password("jipai").build();
        // These header values are computed once, when this config is built. txnDate and txnTime
        // are set again to the current time for every Kalle request by the interceptor below.
        KalleConfig config = KalleConfig.newBuilder()
                .connectionTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .cacheStore(cacheStore)
                .network(new RealTimeNetwork(this))
                .connectFactory(OkHttpConnectFactory.newBuilder().build())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("txnDate", AppUtils.formatCurrentDate("yyMMdd"))
                        .header("txnTime", AppUtils.formatCurrentDate("HHmmss")).build()))
                .addInterceptor(new LoggerInterceptor("kalle", true))
                .converter(new HttpConverter())
                .addHeader("sysType", "1")
                .addHeader("sysName", "android")
                .addHeader("sysVersion", Build.VERSION.RELEASE)
                .addHeader("appVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .addHeader("sysTerNo", DeviceUtils.getAndroidID())
                .addHeader("txnDate", AppUtils.formatCurrentDate("yyMMdd"))
                .addHeader("txnTime", AppUtils.formatCurrentDate("HHmmss"))
                .addHeader("sysBrand", Build.MODEL)
                .addHeader("oemId", AppParams.getOemId())
                .addHeader("appCode", AppParams.getAppCode())

                .build();
        // Installs the config globally; Kalle requests made afterwards use these timeouts,
        // interceptors, converter and headers.
        Kalle.setConfig(config);
    }

    private void initOkHttp() {

        X509TrustManagerImpl self = new X509TrustManagerImpl();
        SSLSocketFactoryImpl sslSocketFactory = new SSLSocketFactoryImpl(self);
        OkHttpClient.Builder okclient = new OkHttpClient.Builder();
        okclient.readTimeout(30, TimeUnit.SECONDS);
        okclient.writeTimeout(30, TimeUnit.SECONDS);
        okclient.connectTimeout(30, TimeUnit.SECONDS);
        okclient.sslSocketFactory(sslSocketFactory, self);

        // Host names are checked by verifyHostname, which defers to the platform default verifier.
        okclient.hostnameVerifier((hostName, sslSession) -> verifyHostname(hostName, sslSession));

        RxHttp.init(okclient.build(), false);

        // Runs for each RxHttp request as its params are assembled, so token, merchantId, userId
        // and accessId are read from PrefsHelper at request time and a new login takes effect on
        // the next call. Here txnDate and txnTime use dashed and colon-separated formats, unlike
        // the six-digit forms Kalle sends.
        RxHttp.setOnParamAssembly(new Function<Param, Param>() {
            @Override
            public Param apply(Param param) throws Exception {
                Map<String, String> map = new HashMap();
                map.put("sysType", "1");
                map.put("sysName", "android");
                map.put("sysVersion", Build.VERSION.RELEASE);
                map.put("appVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName());
                map.put("sysTerNo", DeviceUtils.getAndroidID());
                map.put("txnDate", AppUtils.formatCurrentDate("yyyy-MM-dd"));
                map.put("txnTime", AppUtils.formatCurrentDate("HH:mm:ss"));
                map.put("sysBrand", Build.MODEL);
                map.put("oemId", AppParams.getOemId());
                map.put("appCode", AppParams.getAppCode());
                map.put("token", PrefsHelper.getString("token"));
                map.put("merchantId", PrefsHelper.getString("merchantId"));
                map.put("userId", PrefsHelper.getString("userId"));
                map.put("accessId", PrefsHelper.getString("accessId"));
                return param.addAllHeader(map);
            }
        });
    }

    private static boolean verifyHostname(String hostName, SSLSession sslSession) {
        // Static so that the lambda in initOkHttp can call it; it uses the verifier
        // HttpsURLConnection holds at call time.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
    }

    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public void onViewInitFinished(boolean arg0) {
                Logger.error(arg0 ? "x5内核加载成功" : "x5内核加载失败");
            }

            public void onCoreInitFinished() {

            }
        };
        // x5內核初始化接口
        QbSdk.setDownloadWithoutWifi(true);
        // Allows the X5 core to download over mobile data; loading is asynchronous, and the
        // callback only logs whether the view initialised.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initImageLoader() {
        // Album pickers load their images through AlbumImageLoader.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new AlbumImageLoader())
                .build());
    }

    private void initStatistics() {

        // Realm.init must run before any configuration is set or a Realm is opened.
        Realm.init(this);

        // Realm compares schemaVersion 7 with the stored file to decide whether a migration is
        // needed, so it must be raised when the model classes change.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("com.juxin.jpsc").schemaVersion(7L).migration(new SchemaMigration()).deleteRealmIfMigrationNeeded().build());

    }

    private void initOcr() {
        // The access token is fetched asynchronously from the key pair in AppConfig; errors are
        // ignored, so a failed OCR start leaves no trace here.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                Logger.error("ocr初始化成功:" + token);
            }

            @Override
            public void onError(OCRError error) {
            }
        }, this, AppConfig.Config.getInstance().oemBdOcrKey, AppConfig.Config.getInstance().oemBdOcrSecretkey);
    }

    private void initRouter() {
        //初始化ARouter
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // 打印日志
            ARouter.openLog();
            // 开启调试模式
            ARouter.openDebug();
        }
        // Routes are registered before ARouter.init; openLog and openDebug run only when the app
        // is built debuggable.
        RouteRegister.register();
        ARouter.init(this);
    }

    private void disableHiddenApiWarning() {
        try {
            // Any failure here (class, method or field not found, access refused) reaches the
            // catch, is printed, and startup continues.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // currentActivityThread is static, hence the null receiver; the flag is set on the
            // running process's ActivityThread instance.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called last in initAll; its body has no effect.
     */
    private void initUi() {
        // The UI module start-up calls here (classes sc and sg) were not identified; the
        // com.common.design widgets work without them.
    }

    private void showBackgroundPermissionDialog() {
        DialogUtils.showTwoButtonDialog(this, "温馨提示", "由于小米手机系统限制APP在后台使用情况,需要打开APP后台配置-无限制,才能在后台使用", "去设置", "取消", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int index) {
                // Only index 1 leads to openBackgroundSettings; any other index closes the dialog
                // with no further action.
                if (index == 1) {
                    openBackgroundSettings();
                }
            }
        });
    }

    private void openBackgroundSettings() {
        Intent intent = new Intent();
        // The activity is named by an explicit component; on a device without it, startActivity
        // throws ActivityNotFoundException, which nothing here catches.
        intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        // The package name is passed as a fixed string rather than taken from getPackageName().
        intent.putExtra("package_name", "com.juxin.jpsc");
        intent.putExtra("package_label", getResources().getString(R.string.app_name));
        startActivity(intent);
    }
}
