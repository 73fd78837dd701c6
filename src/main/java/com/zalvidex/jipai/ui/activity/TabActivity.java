/*
 * Builds the app's main screen as a bottom tab bar, and loads startup data in the background.
 * initData asks for permissions and builds the bar once from the cached tab configs in
 * configManager. initView, and later showUser, call startBackgroundLoading, which runs the update
 * check, the user alerts and the app-style request on a fresh thread pool. The presenter replies
 * through the AppStartView callbacks (showMessageAlert, showCoupons, showAppConfig and the
 * others), which show dialogs or save data. The result of the storage permission request triggers
 * the banner request, and showBanners then saves one downloaded banner image. visibleTabs, filled
 * by setupTabs, is shared with tabSelectListener, which reads it by tab position.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.tablayout.CommonTabLayout;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.AppUpdateBean;
import com.zalvidex.jipai.ui.bean.CouPonBean;
import com.zalvidex.jipai.ui.bean.CounponConfigBean;
import com.zalvidex.jipai.ui.bean.DBBannerBean;
import com.zalvidex.jipai.ui.bean.MessageAlertBean;
import com.zalvidex.jipai.ui.bean.PopupBean;
import com.zalvidex.jipai.ui.bean.TabBean;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.ui.fragment.AgentFragment;
import com.zalvidex.jipai.ui.fragment.EarnFragment;
import com.zalvidex.jipai.ui.fragment.HomeFragment;
import com.zalvidex.jipai.ui.fragment.IndexFragment;
import com.zalvidex.jipai.ui.fragment.MyFragment;
import com.zalvidex.jipai.ui.fragment.WebFragment;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AdConstants;
import unnamed.ApkUpdater;
import unnamed.AppFlavorChecker;
import unnamed.AppStartView;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.DateFormats;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.MainTabRequest;
import unnamed.Logger;
import unnamed.ModelFactory;
import unnamed.OnTabSelectListener;
import unnamed.PrefsHelper;
import unnamed.MainTabPresenter;
import unnamed.TabEntity;
import unnamed.MainTabApi;
import unnamed.ThreadConstants;
import unnamed.MvpView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

/**
 * 底部导航栏
 */
public class TabActivity extends BaseActivity implements AppStartView {
    /**
     * Filled from R.id.tabLayout by TabActivity_ViewBinding; setupTabs, onResume and
     * onMessageEvent all use it.
     */
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    /**
     * Filled only in setupTabs, one fragment for each config with a known tag type, in the sorted
     * config order, and then handed to setTabData.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One TabBean for each visible config, including configs whose tag type gets no fragment, so
     * its size can be larger than fragments.
     */
    private ArrayList<TabEntity> tabs = new ArrayList<>();
    /**
     * Replaced on each startBackgroundLoading call, which shuts down the previous pool; onDestroy
     * shuts down whichever pool is held at that moment.
     */
    ThreadPoolExecutor executor;
    /**
     * The sorted and filtered configs the bar was built from; the listener maps a tab position
     * back to its config through this list.
     */
    private List<AppTabConfigBean> visibleTabs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public ModelFactory getModel() {
        // getModel and getPresenter hand out new MainTabRequest and MainTabPresenter objects; the
        // load methods below cast presenter to MainTabPresenter on the strength of this.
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
    public String getTitleText() {
        return null;
    }

    public MainTabApi createModel() {
        return new MainTabRequest();
    }

    public MainTabPresenter createPresenter() {
        return new MainTabPresenter();
    }

    @Override
    public void showError(String message) {
        // Keeps the base error handling and also shows the message as a toast.
        super.showError(message);
        showToast(message);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public boolean isInterceptBack() {
        return true;
    }

    @Override
    public void showUser(User user) {
        // 用户信息
        startBackgroundLoading();
    }

    @Override
    public void showMessageAlert(final MessageAlertBean bean) {
        // The red dot, the notice popup and the activity popup are checked on their own, so one
        // bean can trigger all three.
        if (bean.isRedDot()) {
            // 显示小红点
            EventBus.getDefault().post(new MessageEvent("badge"));
        }
        if (bean.isNoticePopup()) {
            // 消息弹窗
            final MessageAlertBean.NoticeModel notice = bean.getNoticePopup();
            // The notice id is stored under a key chosen by type; a type that is neither
            // OEM_NOTICE nor NOTICE stores no id, but the dialog is still shown.
            if ("OEM_NOTICE".equals(notice.getType())) {
                // oem公告
                PrefsHelper.putValue("oemNoticeId", notice.getId());
            }
            if ("NOTICE".equals(notice.getType())) {
                // 系统公告
                PrefsHelper.putValue("sysNoticeId", notice.getId());
            }
            DialogUtils.showTwoButtonDialog(this, notice.getTitle(), notice.getInfo(), "查看详情", "好的", new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int which) {
                    // Only which == 1 opens MessageInfoActivity, with the title, the text, the
                    // create time formatted by DateFormats and push set to false; other values do
                    // nothing here.
                    if (which == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", notice.getTitle());
                        bundle.putString("desc", notice.getInfo());
                        bundle.putString("date", DateFormats.formatTimestamp(notice.getCreateTime()));
                        bundle.putBoolean("push", false);
                        gotoActivityWithBundle(MessageInfoActivity.class, bundle);
                    }
                }
            });
        }
        if (bean.isOemActivityPopup()) {
            // 活动弹窗
            final MessageAlertBean.OemActivityModel oemActivity = bean.getOemActivityPopup();
            // The id is saved before the dialog appears, so it is stored even if the user never
            // taps the image.
            PrefsHelper.putValue("oemActivityId", oemActivity.getId());
            DialogUtils.showActivityDialog(getSupportFragmentManager(),
                    this, oemActivity.getContentImage(),
                    new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onClicked(int which) {
                            if (which == 1) {
                                openWebPage("活动", oemActivity.getLinkUrl());
                            }
                        }
                    });
        }
    }

    @Override
    public void showPopup(final PopupBean popup) {
        // 弹窗广告
        DialogUtils.showActivityDialog(getSupportFragmentManager(), this, popup.getPic(), new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                if (which == 1) {
                    // The popup URL first goes to the in-app router; only when handleRouterUrl
                    // returns false does it open as a web page titled with the popup name.
                    if (!AppUtils.handleRouterUrl(popup.getUrl())) {
                        openWebPage(popup.getName(), popup.getUrl());
                    }
                }
            }
        });
    }

    @Override
    public void showCoupons(final List<CouPonBean> coupons, CounponConfigBean bean) {
        // An empty coupon list returns before any dialog is shown.
        if (coupons.size() == 0) {
            return;
        }
        // Defaults are a white background and an empty image URL; a non-empty color string from
        // the config, such as "#FF8800", replaces the white through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        int backgroundColor = Color.WHITE;
        String imageUrl = "";
        if (bean != null) {
            if (!AppUtils.isEmptyOrNull(bean.getBackgroundColor())) {
                backgroundColor = Color.parseColor(bean.getBackgroundColor());
            }
            if (!AppUtils.isEmptyOrNull(bean.getImageUrl())) {
                imageUrl = bean.getImageUrl();
            }
        }
        DialogUtils.showCouponDialog(getSupportFragmentManager(), this, coupons, imageUrl, backgroundColor, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                // Here which is used as an index into coupons rather than as a button code; the
                // coupon's URL is routed in-app first and falls back to a web page with no title.
                CouPonBean bk = coupons.get(which);
                if (bk != null) {
                    if (!AppUtils.handleRouterUrl(bk.getUrl())) {
                        openWebPage("", bk.getUrl());
                    }
                }
            }
        });
    }

    @Override
    public void showAppUpdates(List<AppUpdateBean> list) {
        // One update dialog is shown per list entry; isUpdate is passed on to the dialog, and
        // which == 1 starts ApkUpdater downloading that entry's file URL.
        for (final AppUpdateBean update : list) {
            DialogUtils.showAppUpdateTDialog(this, getSupportFragmentManager(), "", update.getAppDesc(), update.isUpdate(), new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int which) {
                    if (which == 1) {
                        ApkUpdater.getInstance(TabActivity.this).download(update.getAppFileUrl());
                    }
                }
            });
        }
    }

    @Override
    public void showAppConfig(AppConfigBean bean1, List<AppTabConfigBean> bean2) {
        // When both parts are null, appStyleVersion is reset to "0", so the next loadAppStyle
        // sends "0".
        if (bean1 == null && bean2 == null) {
            PrefsHelper.putValue("appStyleVersion", "0");
            return;
        }
        // Each part is saved only when present, and an empty tab list is not saved;
        // appStyleVersion takes the server's class version for the next request.
        if (bean1 != null) {
            PrefsHelper.putValue("appStyleVersion", bean1.getAppClassVersion());
            configManager.saveAppConfig(bean1);
        }
        if (bean2 != null && bean2.size() > 0) {
            configManager.saveTabConfigs(bean2);
        }

        // 通知其它页面刷新
        if (bean1 != null || (bean2 != null && bean2.size() > 0)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setKey("appConfigUpdate");
            EventBus.getDefault().post(messageEvent);
        }

    }

    @Override
    public void showBanners(List<DBBannerBean> list) {
        // The permission check below only reads the current grant state and asks for nothing.
        final RxPermissions permissionHelper = new RxPermissions(this);
        if (list != null && list.size() > 0) {
            // 下载广告图
            Random r = new Random();
            // Picks one banner at random; for example, with three banners nextInt(3) gives 0, 1 or
            // 2.
            int index = r.nextInt(list.size());
            final DBBannerBean banner = list.get(index);
            // Without the storage write grant nothing is downloaded; loadTabStyle runs after the
            // storage request has answered, so this check sees that answer.
            if (permissionHelper.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                // The image is saved as ad_image.png in AdConstants.AD_DIR_PATH, and each download
                // writes to that same file name.
                HttpClient.down(this, banner.getAdvertisePic(), AdConstants.AD_DIR_PATH, "ad_image.png", new HttpCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // On success the response is the local file path as a String.
                        String path = (String) response;
                        Logger.info("广告图地址:" + path);

                        // 从本地转为byte放到对象里
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // A file that cannot be decoded as an image stops here, and no banner is
                        // saved.
                        if (bitmap == null) {
                            return;
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The bitmap is compressed again as JPEG at quality 100, so the bytes
                        // stored on the banner are JPEG whatever the downloaded format was.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] b = baos.toByteArray();
                        banner.setAdImageByte(b);
                        configManager.saveBanner(banner);
                    }

                    // A failed download is ignored: nothing is saved and no message is shown.
                    @Override
                    public void onFail(Object response, String rawResult, String errorResult) {

                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // shutdown stops new tasks; a startup task already submitted still runs to the end.
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoginToTabbar is a one-shot flag: it is cleared first, so only the first resume after
        // it is set jumps back to tab 0.
        if (PrefsHelper.getBoolean("isLoginToTabbar")) {
            PrefsHelper.putValue("isLoginToTabbar", false);
            tabLayout.setCurrentTab(0);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The permission requests answer asynchronously, while setupTabs builds the bar right away
        // from cached configs, so the bar never waits for permissions.
        requestPermissions();
        setTitleBarHidden(true);
        setupTabs();

    }

    @Override
    public void initView() {
        startBackgroundLoading();
    }

    /**
     * The first request (phone state and location) subscribes but ignores its result.
     */
    void requestPermissions() {

        final RxPermissions permissionHelper = new RxPermissions(this);
        // 申请位置权限
        permissionHelper.request("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
            }
        });

        // 申请存储权限，结果不论是否授予都加载tab样式
        permissionHelper.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // This is the only place in this class that starts the banner request.
                loadTabStyle();
            }
        });

    }

    void loadUserData() {
        // Tourist logins skip alerts, coupon popups and popups.
        if (presenter != null && !PrefsHelper.getBoolean("touristLogin")) {
            ((MainTabPresenter) presenter).loadContentAlert(this);
            ((MainTabPresenter) presenter).loadCouponPopups(this);
            ((MainTabPresenter) presenter).loadPopup(this);
        }
    }

    void checkAppUpdate() {
        // A user who cancelled updates, as recorded in prefs, gets no update check at all.
        if (PrefsHelper.getBoolean("isCancelAppVersionUpdate")) {
            return;
        }
        // Runs on the executor thread; a null presenter skips the check without error.
        if (presenter != null) {
            ((MainTabPresenter) presenter).checkUpdate(this);
        }
    }

    void loadAppStyle() {
        // presenter is cast to MainTabPresenter, which createPresenter supplies.
        if (!isDetached()) {
            ((MainTabPresenter) presenter).loadAppConfig(this, PrefsHelper.getString("appStyleVersion"));
        }
    }

    void loadTabStyle() {
        // Asks the presenter for banners; the reply comes back through showBanners.
        if (!isDetached()) {
            ((MainTabPresenter) presenter).loadBanners(this, "6", "1");
        }
    }

    List<AppTabConfigBean> getVisibleTabs() {
        // Sorts the configs returned by getTabConfigs in place, comparing the sort strings as
        // whole numbers, so "2", "10" and "1" come out as 1, 2, 10 rather than in string order.
        List<AppTabConfigBean> tabConfigs = configManager.getTabConfigs("1");
        Collections.sort(tabConfigs, new Comparator<AppTabConfigBean>() {
            @Override
            public int compare(AppTabConfigBean o1, AppTabConfigBean o2) {
                return Integer.valueOf(o1.getSort()) - Integer.valueOf(o2.getSort());
            }
        });
        List<AppTabConfigBean> tabs = new ArrayList<>();
        for (AppTabConfigBean bean : tabConfigs) {
            // A config counts as agent-only when its tag type is 103 or its agentAccessStatus is
            // "1"; it is kept only if a non-empty agentId is stored and the flavor is not
            // restricted. All other configs are kept.
            if ("103".equals(bean.getTagType()) || "1".equals(bean.getAgentAccessStatus())) {
                // 代理商相关tab，需有代理商ID
                if (!AppUtils.isEmptyOrNull(PrefsHelper.getString("agentId")) && !AppFlavorChecker.isRestrictedFlavor()) {
                    tabs.add(bean);
                }
            } else {
                tabs.add(bean);
            }
        }
        return tabs;
    }

    void setupTabs() {
        // Saves the list in visibleTabs so that tab positions in the listener match the order used
        // here.
        List<AppTabConfigBean> tabConfigs = visibleTabs = getVisibleTabs();
        for (AppTabConfigBean bean : tabConfigs) {
            tabs.add(new TabBean(bean.getNavName(), bean.getSelectedIconUrl(), bean.getIconUrl()));
            // The tag checks are separate ifs, but the codes differ, so each config adds at most
            // one fragment: 101 Home, 102 Earn, 103 Agent, 104 My, 105 Index, 0 Web.
            if ("101".equals(bean.getTagType())) {
                // 首页
                fragments.add(HomeFragment.newInstance(bean.getNavName()));
            }
            if ("102".equals(bean.getTagType())) {
                // 分润
                fragments.add(EarnFragment.newInstance(bean.getNavName()));
            }
            if ("103".equals(bean.getTagType())) {
                // 代理
                fragments.add(AgentFragment.newInstance(bean.getNavName()));
            }
            if ("104".equals(bean.getTagType())) {
                // 我的
                fragments.add(MyFragment.newInstance(bean.getNavName()));
            }
            if ("105".equals(bean.getTagType())) {
                fragments.add(IndexFragment.newInstance(bean.getNavName()));
            }
            if ("0".equals(bean.getTagType())) {
                // web
                fragments.add(WebFragment.newInstance(bean.getNavName(), AppUtils.resolveUrl(this, bean.getNavSkipUrl()), "2".equals(bean.getSkipShowType())));
            }
        }
        // 文字颜色
        AppConfigBean appConfigBean = configManager.getAppConfig();
        // Text colors change only for non-empty values; without an app config, the layout keeps
        // its own colors.
        if (appConfigBean != null) {
            if (!AppUtils.isEmptyOrNull(appConfigBean.getNavFontColor())) {
                tabLayout.setTextSelectColor(Color.parseColor(appConfigBean.getNavFontColor()));
            }
            if (!AppUtils.isEmptyOrNull(appConfigBean.getNavUnselFontColor())) {
                tabLayout.setTextUnselectColor(Color.parseColor(appConfigBean.getNavUnselFontColor()));
            }
        }

        // The tab entries, the frame_content container and the fragments are passed together, so
        // the layout pairs them by list position.
        tabLayout.setTabData(tabs, this, R.id.frame_content, fragments);

        // tab点击监听
        tabLayout.setOnTabSelectListener(tabSelectListener);

        // Always starts on the first visible tab.
        tabLayout.setCurrentTab(0);
    }


    void startBackgroundLoading() {
        // Each call drops the old pool and builds a new one with a bounded queue of 128, then
        // submits a single task.
        if (executor != null) {
            executor.shutdown();
        }
        executor = new ThreadPoolExecutor(ThreadConstants.CORE_POOL_SIZE,
                ThreadConstants.MAX_POOL_SIZE,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(128));
        Runnable startupTask = new Runnable() {
            @Override
            public void run() {
                // The three loads run one after another on one worker thread: update check, then
                // user alerts, then app style.
                checkAppUpdate();
                loadUserData();
                loadAppStyle();
            }
        };
        executor.execute(startupTask);
    }

    /**
     * interceptTabSelect is answered before a selection; onTabSelect posts refreshWebView for web
     * tabs; onTabReselect only logs.
     */
    OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            Logger.info("点击了" + position);
            // position indexes the list the bar was built from in setupTabs. A web tab tap
            // posts refreshWebView.
            if ("0".equals(visibleTabs.get(position).getTagType())) {
                EventBus.getDefault().post(new MessageEvent("refreshWebView"));
            }
        }

        @Override
        public void onTabReselect(int position) {
            Logger.info("重复点击了" + position);
        }

        @Override
        public boolean interceptTabSelect(int position) {
            // For a tourist login, tapping a 102, 103 or 104 tab opens login and returns false;
            // every other tap returns true.
            if (PrefsHelper.getBoolean("touristLogin")) {
                AppTabConfigBean tabConfigBean = visibleTabs.get(position);
                if ("102".equals(tabConfigBean.getTagType()) ||
                        "103".equals(tabConfigBean.getTagType()) ||
                        "104".equals(tabConfigBean.getTagType())) {
                    gotoLogin(true);
                    return false;
                }
            }
            return true;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitApp();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public AppStartView asView() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to UMShareAPI after the base handling, so share callbacks receive it
        // too.
        super.onActivityResult(requestCode, resultCode, data);
        /**友盟的回调*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Keeps the base event handling, then handles only isHiddenTabbar.
        super.onMessageEvent(messageEvent);
        if ("isHiddenTabbar".equals(messageEvent.getKey())) {
            // The event object is unboxed as a Boolean: true hides the bar with GONE and false
            // shows it; a null or non-Boolean object throws.
            tabLayout.setVisibility((Boolean) messageEvent.getObject() ? View.GONE : View.VISIBLE);
        }
    }
}
