/*
 * Supplies the shared base for the app's MVP fragments. onCreateView inflates the layout from
 * getLayoutId, and setupView keeps it as the root view, registers the fragment on the default
 * EventBus, attaches the soft-keyboard resizer, calls initViews and then tries the lazy load.
 * loadData runs at most once per created view, and only after onHiddenChanged or
 * setUserVisibleHint has marked the fragment visible; onDestroyView clears the flags so that a
 * recreated view loads again. onDestroy undoes the EventBus registration, releases the presenter,
 * unregisters any network receiver and closes loadingDialog. The remaining methods are helpers for
 * routing, dialogs, sharing, web pages and banners.
 */
package com.zalvidex.jipai.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.mvp.BaseMvpFragment;
import com.zalvidex.jipai.ui.activity.TabActivity;
import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.utils.NetWorkChangReceiver;
import com.umeng.socialize.UMShareListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.ConfigRepository;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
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
import unnamed.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

public abstract class BaseFragment<M extends ModelFactory, V extends MvpView, P extends BasePresenter>
        extends BaseMvpFragment<M, V, P> implements View.OnClickListener {
    /**
     * Created in onCreate with the host activity and closed in onDestroy, so it is null before
     * onCreate has run.
     */
    public ConfigRepository loadingDialog;
    private final String className = getClass().getName();
    private View rootView;
    /**
     * These three flags gate onLazyLoad. Visibility is set only by onHiddenChanged or
     * setUserVisibleHint and starts as false, so a fragment that receives neither callback never
     * runs loadData.
     */
    private boolean isLazyLoaded = false;
    private boolean fragmentViewCreated = false;
    private boolean isFragmentVisible = false;
    private LoadingDialog progressDialog;
    /**
     * Set only by registerNetworkReceiver; isReceiverRegistered tells onDestroy whether there is a
     * receiver to unregister.
     */
    private NetWorkChangReceiver networkReceiver;
    private boolean isReceiverRegistered = false;

    // Runs loadData once, after the view exists and the fragment is visible
    private void onLazyLoad(View view, Bundle savedInstanceState) {
        // isLazyLoaded is set only after loadData returns, so if loadData throws, the flag stays
        // false and a later visibility change tries again.
        if (isFragmentVisible && !isLazyLoaded && fragmentViewCreated) {
            loadData(view, savedInstanceState);
            isLazyLoaded = true;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new ConfigRepository(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupView assigns rootView from this inflated view, which is why the method returns
        // rootView.
        View inflate = inflateContentView(inflater, getLayoutId(), container);
        setupView(inflate, savedInstanceState);
        return rootView;
    }

    private View inflateContentView(LayoutInflater inflater, int layoutId, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    public void setupView(View view, Bundle savedInstanceState) {
        fragmentViewCreated = true;
        rootView = view;
        // The guard is needed because setupView runs on every view creation while unregistering
        // happens only in onDestroy, and EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SoftKeyboardResizer.attach(getActivity());
        initViews(rootView, savedInstanceState);
        // loadData runs here only if a visibility callback arrived before the view existed;
        // otherwise loading waits for the next callback.
        onLazyLoad(rootView, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isFragmentVisible = !hidden;
        // rootView may still be null here, and onLazyLoad then does nothing because
        // fragmentViewCreated is false. No saved state is available on this path, so loadData
        // receives null.
        onLazyLoad(rootView, null);
        onUserVisibilityChanged(isFragmentVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        onLazyLoad(rootView, null);
        onUserVisibilityChanged(isFragmentVisible);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets the next view run loadData again. isFragmentVisible keeps its
        // last value, so a fragment still marked visible loads as soon as setupView runs.
        fragmentViewCreated = false;
        isLazyLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (!isPresenterNull()) {
            presenter.release();
        }
        // The flag prevents unregistering a receiver that was never registered, which
        // Context.unregisterReceiver rejects with an IllegalArgumentException.
        if (isReceiverRegistered)
            getActivity().unregisterReceiver(networkReceiver);
        if (loadingDialog != null) loadingDialog.close();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected View getRootView() {
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View view, Bundle savedInstanceState);

    public abstract void loadData(View view, Bundle savedInstanceState);

    /**
     * Uses an explicit intent from the host activity, so clz must be an Activity class declared in
     * the manifest.
     */
    public void navigateTo(Class clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public void navigateTo(Class clz, Bundle bundle) {
        startActivity(new Intent(getActivity(), clz).putExtras(bundle));
    }

    public void toLogin(boolean isShowCanBack) {
        // Routes by ARouter path and passes isShowCanBack as a boolean extra.
        ARouter.getInstance().build("/ui/activity/LoginActivity").withBoolean("isShowCanBack", isShowCanBack).navigation();
    }

    /**
     * Listens on the host activity for Wi-Fi state, network state and connectivity broadcasts;
     * setting the flag makes onDestroy unregister the receiver.
     */
    void registerNetworkReceiver() {
        networkReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(networkReceiver, filter);
        isReceiverRegistered = true;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        handleMessageEvent(event);
    }

    protected void onViewClick(View v) {

    }

    protected void handleMessageEvent(MessageEvent event) {

    }

    public boolean isPresenterNull() {
        return presenter == null;
    }

    protected boolean isActivityAttached() {
        return getActivity() != null;
    }

    protected void checkActivityAttached() {
        // Precondition for showProgress, dismissProgress, showToast and postNetFailEvent: when
        // detached, they throw the unchecked DisconnectedException before doing anything else.
        if (getActivity() == null) throw new DisconnectedException();
    }

    protected void initStatusBar() {
        StatusBarHelper.with(getActivity()).darkFont().setBackgroundAlpha(1).setColor(-1);
    }

    public void showProgress() {
        checkActivityAttached();
        // Built when none is held or the held one is not showing. Otherwise the existing instance is kept.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = LoadingDialog.create(getContext())
                    .setStyle(LoadingDialog.ProgressStyle.SPIN_INDETERMINATE)
                    .setLabel("正在加载...")
                    .setCancellable(true)
                    .setDimAmount(0.5f).show();
        }
    }

    public void dismissProgress() {
        checkActivityAttached();
        // The reference is cleared only inside this branch. If isShowing() is false the instance
        // is kept until showProgress replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showToast(String msg) {
        checkActivityAttached();
        MessageUtil.showMessageDialog(getActivity(), msg);
    }

    public void postNetFailEvent() {
        checkActivityAttached();
        // The key onNetFail goes to every subscriber on the default bus, this fragment included
        // while it is registered.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setKey("onNetFail");
        EventBus.getDefault().post(messageEvent);
    }

    public void onUserVisibilityChanged(boolean isVisible) {

    }

    public void share() {
        showShareDialog(null);
    }

    public void showShareDialog(final UMShareListener listener) {
        DialogUtils.showShareSheet(getActivity(), new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int buttonType) {
                // Button types map to targets: 0 to SHARE_MEDIA.WEIXIN, 1 to WEIXIN_CIRCLE, 2 to
                // QQ, and 3 to the ShareHelper overload without a platform; any other value does
                // nothing. The listener may be null, as share() passes it.
                if (buttonType == 0) {
                    ShareHelper.shareText(getActivity(), SHARE_MEDIA.WEIXIN, listener);
                }
                if (buttonType == 1) {
                    ShareHelper.shareText(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, listener);
                }
                if (buttonType == 2) {
                    ShareHelper.shareText(getActivity(), SHARE_MEDIA.QQ, listener);
                }
                if (buttonType == 3) {
                    ShareHelper.shareText(getActivity(), listener);
                }
            }
        });
    }

    public void finishRefreshAndLoad(@NonNull SmartRefreshLayout refreshLayout) {
        // The state is read before each finish call, so only the operation that is running gets
        // finished; in any other state nothing happens.
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh(true);
        if (refreshLayout.getState() == RefreshState.Loading)
            refreshLayout.finishLoadMore(true);
    }

    public void openWebPage(String title, String url) {
        // Each shorter overload passes false for the next flag, so openWebPage(title, url) reaches
        // the full version with all five flags false.
        openWebPage(title, url, false);
    }

    public void openWebPage(String title, String url, boolean isHiddenNav) {
        openWebPage(title, url, isHiddenNav, false);
    }

    public void openWebPage(String title, String url, boolean isHiddenNav, boolean isAppoint) {
        openWebPage(title, url, isHiddenNav, isAppoint, false);
    }

    public void openWebPage(String title, String url, boolean isHiddenNav, boolean isAppoint, boolean isRecharge) {
        openWebPage(title, url, isHiddenNav, isAppoint, isRecharge, false);
    }

    public void openWebPage(String title, String url, boolean isHiddenNav, boolean isAppoint, boolean isRecharge, boolean isAdLaunch) {
        openWebPage(title, url, isHiddenNav, isAppoint, isRecharge, isAdLaunch, false);
    }

    public void openWebPage(String title, String url, boolean isHiddenNav, boolean isAppoint, boolean isRecharge, boolean isAdLaunch, boolean isRootActivity) {
        // Returns without routing when AppUtils.isEmptyOrNull accepts the url; otherwise the url
        // goes through AppUtils.resolveUrl before it is sent to WebActivity as an extra.
        if (AppUtils.isEmptyOrNull(url)) return;
        url = AppUtils.resolveUrl(getActivity(), url);
        ARouter.getInstance()
                .build("/ui/activity/WebActivity")
                .withString("title", title)
                .withString("url", url)
                .withBoolean("isHiddenNav", isHiddenNav)
                .withBoolean("isAppoint", isAppoint)
                .withBoolean("isRecharge", isRecharge)
                .withBoolean("isAdLaunch", isAdLaunch)
                .withBoolean("isRootActivity", isRootActivity)
                .navigation();
    }

    public void openUrl(String url) {
        // Sends an empty title with isRootActivity true and every other flag false.
        openWebPage("", url, false, false, false, false, true);
    }

    public void openBanner(BannerBean banner) {
        openBanner(banner, false);
    }

    public void openBanner(BannerBean banner, boolean isAppoint) {
        openBanner(banner, isAppoint, false);
    }

    public void openBanner(BannerBean banner, boolean isAppoint, boolean isRecharge) {
        // A null banner is ignored, and no web page opens when AppUtils.handleRouterUrl returns
        // true for the banner url; otherwise the banner opens in WebActivity with isHiddenNav,
        // isAdLaunch and isRootActivity false.
        if (banner != null && !AppUtils.handleRouterUrl(banner.getUrl())) {
            openWebPage(banner.getTitle(), banner.getUrl(), false, isAppoint, isRecharge);
        }
    }

    public void navigateByPath(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void openHome() {
        openMainTab(false);
    }

    public void openMainTab(boolean isSplash) {
        Bundle bundle = new Bundle();
        // The flag travels as the isSplash extra; openHome passes false.
        bundle.putBoolean("isSplash", isSplash);
        navigateTo(TabActivity.class, bundle);
    }

    public void loadBannerImages(List<BannerBean> list) {
        // Warms Glide's cache with center-cropped squares half the screen width on each side, for
        // example 540 by 540 on a screen 1080 pixels wide. The list must not be null.
        for (BannerBean bean : list) {
            Glide.with(getActivity()).load(bean.getImageUrl())
                    .apply(GlideImageLoader.CENTER_CROP_OPTIONS)
                    .preload(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenWidth() / 2);
        }
    }

    public void callService() {
        // The phone number comes from the serviceMobile preference.
        showCallDialog("客服热线", "客服在线时间9:00-21:00", PrefsHelper.getString("serviceMobile"));
    }

    public void showCallDialog(String title, String msg, final String phone) {
        DialogUtils.showTwoButtonDialog(getActivity(), title, msg, "拨打", "取消", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int buttonType) {
                // Only button type 1 dials; any other type does nothing here.
                if (buttonType == 1) {
                    dialPhone(phone);
                }
            }
        });
    }

    public void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Unchecked, so the helpers can throw it without callers declaring it.
     */
    public static class DisconnectedException extends RuntimeException {
        public DisconnectedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }
    }

}
