/*
 * Runs the membership centre screen: a swipeable pager of merchant level cards and, for the
 * selected level, its upgrade routes, a grid of business icons and an HTML description. initView
 * asks the VipLevelPresenter for levels. showOemLevels builds the pager and preselects a card, and
 * selecting a card requests that level's info. showVipInfo then fills both lists and the WebView.
 * After an upgrade event the activity reloads the user, retrying through the Handler while the
 * shown level name is unchanged, then reloads the levels. levelList, upgradeList and selectedLevel
 * are shared between these callbacks and the row click listener.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.adapter.CardViewPagerAdapter;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.ui.bean.VipBusinessBean;
import com.zalvidex.jipai.ui.bean.VipDataBean;
import com.zalvidex.jipai.ui.bean.VipOemLevelBean;
import com.zalvidex.jipai.ui.bean.VipOemUpgradBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;
import com.zalvidex.jipai.utils.ViewPagerLoopTransformer;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import unnamed.VipLevelPresenter;
import unnamed.AppFlavorChecker;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.VipLevelApi;
import unnamed.GlideImageLoader;
import unnamed.ModelFactory;
import unnamed.VipLevelRequest;
import unnamed.VipView;
import unnamed.StatusBarHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.MvpView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The companion ARouter syringe fills levelCode from the merchantLevelCode extra of the Intent
 * that opens this route.
 */
@Route(path = "/ui/activity/VipActivity")
public class VipActivity extends BaseActivity implements VipView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Rebuilt on every showOemLevels call, together with the card adapter it wraps.
     */
    ViewPagerLoopTransformer loopTransformer;
    /**
     * Replaced by showOemLevels; pageChangeListener indexes it by page position, so it must be the
     * same list the card adapter shows.
     */
    List<VipOemLevelBean> levelList = new ArrayList<>();
    /**
     * The click listener indexes this by adapter position; showVipInfo swaps it in the same call
     * that installs the new adapter, so positions line up.
     */
    List<VipOemUpgradBean> upgradeList = new ArrayList<>();
    /**
     * Null until the first card selection; button types 1 and 3 read its level code.
     */
    VipOemLevelBean selectedLevel;

    /**
     * Injection overwrites this default with whatever getStringExtra returns, which is null when
     * the extra is missing.
     */
    @Autowired(name = "merchantLevelCode")
    String levelCode = "";
    /**
     * Counts delayed user reloads after an upgrade; showUser stops retrying once it reaches 3.
     */
    int retryCount = 0;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    ViewPagerLoopTransformer.PageSelectedListener pageChangeListener = new ViewPagerLoopTransformer.PageSelectedListener() {

        @Override
        public void onItemScrolled(int position, float positionOffset, int positionOffsetPix) {

        }

        // Records the chosen level even when it has no level code, but only requests upgrade info
        // when a code is present.
        @Override
        public void onItemSelected(int position) {
            selectedLevel = levelList.get(position);
            if (isDetached() || AppUtils.isEmptyOrNull(selectedLevel.getLevelCode()))return;
            ((VipLevelPresenter) presenter).getLevelInfo(VipActivity.this, selectedLevel.getLevelCode());
        }

        @Override
        public void onScrollStateChanged(int state) {

        }
    };

    OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.btn) {
                // The tag holds the row's upgradeType from UpgradAdapter.convert: "0" shares, "1"
                // buys this row's product for the selected level, "2" opens the wallet top-up page
                // only in the CYG app or non-OEM builds, and "3" opens the online application for
                // the selected level.
                String type = (String) ((Button) view.findViewById(R.id.btn)).getTag();
                if ("0".equals(type))shareDefault();
                if ("1".equals(type) && !isDetached()){
                    ((VipLevelPresenter) presenter).buyUpgrade(VipActivity.this,upgradeList.get(position).getOemProductId(),selectedLevel.getLevelCode());
                }
                if ("2".equals(type)) {
                    /**直接跳转充值页面*/
                    if(AppFlavorChecker.isCygApp() || !AppFlavorChecker.isOemFlavor()){
                        gotoActivity(WalletVirtualActivity.class);
                    }
                }
                if ("3".equals(type)) {
                    VipOnlineApplyActivity.start(VipActivity.this, selectedLevel.getLevelCode(), selectedLevel.getLevelType(), selectedLevel.getLevelName());
                }
            }
        }
    };

    /**
     * Message 1 scrolls the page to the top. Message 0 is the delayed user reload scheduled by
     * showUser, and each attempt is counted in retryCount.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    /**点击会员等级tab时页面滑动到顶部*/
                    scrollView.fullScroll(View.FOCUS_UP);
                    break;

                case 0:
                    retryCount++;
                    /**加载用户',校验升级是否成功*/
                    if (!isDetached()) ((VipLevelPresenter) presenter).getUserInfo(VipActivity.this);
                    break;
            }
        }
    };

    /**
     * BaseActivity obtains the model, view and presenter through these three methods; the
     * presenter field is cast to VipLevelPresenter throughout, so getPresenter must return that
     * type.
     */
    @Override
    public ModelFactory getModel() {
        return createVipModel();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createVipPresenter();
    }

    public VipLevelApi createVipModel() {
        return new VipLevelRequest();
    }

    public VipLevelPresenter createVipPresenter() {
        return new VipLevelPresenter();
    }

    public VipView createView() {
        return this;
    }

    @Override
    public void showVipData(VipDataBean data) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void showNetError() {
        // Network failures go to BaseActivity's postNetFail instead of a toast.
        postNetFail();
    }

    @Override
    public void showUser(User user) {
        /**升级成功，但是等级数据未刷新，延时重试*/
        String tvLv = tvLevel.getText().toString();
        // Right after paying, the returned name may still equal the one on screen, so reload again
        // in 2 s. With retryCount starting at 0, this happens for counts 0, 1 and 2, which is at
        // most three retries, about 6 s, before the unchanged name is accepted.
        if (user.merchantLevelName.equals(tvLv) && retryCount < 3) {
            handler.sendEmptyMessageDelayed(0, 2000);
            return;
        }
        /**加载成功，刷新外面的数据*/
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
        tvLevel.setText(user.merchantLevelName);
        if (!isDetached()) ((VipLevelPresenter) presenter).getOemLevels(this);
    }

    @Override
    public void showOemLevels(List<VipOemLevelBean> levelBeanList) {
        this.levelList = levelBeanList;
        CardViewPagerAdapter cardAdapter = new CardViewPagerAdapter(this, levelBeanList);
        loopTransformer = new ViewPagerLoopTransformer(viewPager, cardAdapter);

        loopTransformer.setOnPageSelectedListener(pageChangeListener);
        viewPager.setAdapter(cardAdapter);
        // Keeps up to three pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(false, loopTransformer);

        /**默认滑动至当前等级*/
        String levelCode = "";
        // Preselects the card matching the injected levelCode when one was passed, otherwise the
        // user's own merchantLevel; the local levelCode records whether a card matched. Example:
        // with levels A, B, C, no extra and merchantLevel B, index 1 is selected.
        for (int i = 0; i < levelBeanList.size(); i++) {
            if (!AppUtils.isEmptyOrNull(this.levelCode)) {
                if (levelBeanList.get(i).getLevelCode().equals(this.levelCode)) {
                    levelCode = levelBeanList.get(i).getLevelCode();
                    showTab(i);
                    break;
                }
            } else {
                if (levelBeanList.get(i).getLevelCode().equals(User.getInstance().merchantLevel)) {
                    levelCode = levelBeanList.get(i).getLevelCode();
                    showTab(i);
                    break;
                }
            }
        }

        // When no card matched, fall back to the first card, unless there are no cards.
        if (AppUtils.isEmptyOrNull(levelCode)) {
            if (levelBeanList.size() == 0) return;
            showTab(0);
        }
    }

    /**
     * setCurrentItem(0) may cause no page change when the pager already shows card 0, so for
     * position 0 the selection callback is called directly to make sure level info is still
     * requested.
     */
    void showTab(int position) {
        viewPager.setCurrentItem(position);
        if (position == 0) {
            pageChangeListener.onItemSelected(position);
        }
    }

    @Override
    public void showVipInfo(String condition, List<VipOemUpgradBean> list, List<VipBusinessBean> beanList, String content) {
        // The condition line is shown only when there are at least two upgrade routes.
        tvCondition.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        if (!AppUtils.isEmptyOrNull(condition) && list.size() > 1) {
            String text = "符合以下" + condition + "条件即可升级至该级别";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The prefix 符合以下 is four characters, so the red span starts at index 4 and covers
            // exactly the condition; a two-character condition colours indices 4 to 6, end
            // exclusive.
            builder.setSpan(new ForegroundColorSpan(Color.RED), 4, 4 + condition.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCondition.setText(builder);
        }

        upgradeList = list;
        /**升级条件*/
        UpgradAdapter adapter = new UpgradAdapter(list);
        adapter.addChildClickViewIds(R.id.btn);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        recyclerView.setAdapter(adapter);

        BusinessAdapter2 adapter2 = new BusinessAdapter2(beanList);
        rv.setAdapter(adapter2);

        // Loads the description as inline HTML; onPageFinished later resizes the WebView to fit
        // it.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // Queued instead of scrolling inline, so the scroll to top runs on a later pass of the
        // main loop, after this update has been applied.
        handler.sendEmptyMessageDelayed(1, 0);
    }

    @Override
    public void showMessage(String text) {
        // Opens the presenter's text as a web page with the upgrade payment title.
        openWebPage("升级付费", text);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarHelper.with(this).lightFont().setBackgroundAlpha(1).setDrawable(getGradientBackground());
    }

    Drawable getGradientBackground() {
        return  AppUtils.getContextDrawable(this, getGradientResId());
    }

    int getGradientResId(){
        // The title bar, status bar and header views all use this resource, so they share one
        // gradient per app flavour.
        return AppFlavorChecker.isCygApp() ? R.drawable.bg_cyg_vip_gradient_shape : R.drawable.bg_gradient_shape;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        configureWebView();
        titleBar.setBackgroundResource(getGradientResId());
        findViewById(R.id.layout).setBackground(getGradientBackground());
        findViewById(R.id.view).setBackground(getGradientBackground());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Upgrade rows stack vertically with dividers, while business icons below sit in a
        // four-column grid.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0, 0));


        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        rv.setLayoutManager(layoutManager1);
    }


    @Override
    public String getTitleText() {
        return "会员中心";
    }

    @Override
    public int getTitleTextColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldShowBottomLine() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        ((TextView)findViewById(R.id.tv_name)).setText(User.getInstance().merchantSignName);
        tvLevel.setText(User.getInstance().merchantLevelName);
        // Starts the data chain: levels first, then the selected level's upgrade info.
        if (!isDetached()) ((VipLevelPresenter) presenter).getOemLevels(this);
    }

    @Override
    public void handleMessageEvent(MessageEvent messageEvent) {
        super.handleMessageEvent(messageEvent);
        /**升级成功刷新等级列表。。。*/
        if ("refreshVipUpgradInfo".equals(messageEvent.getKey())) {
            if (isDetached()) return;
            ((VipLevelPresenter) presenter).getUserInfo(VipActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish the share started by shareDefault.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        /**避免handler引起view泄露*/
        if (handler != null) {
            // Drops pending retry and scroll messages so they cannot reach this activity's views
            // after it is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }


    /**
     * Binds one upgrade route per row; the button tag carries upgradeType, which
     * itemChildClickListener dispatches on.
     */
    class UpgradAdapter extends BaseQuickAdapter<VipOemUpgradBean, BaseViewHolder> {

        public UpgradAdapter(@Nullable List<VipOemUpgradBean> data) {
            super(R.layout.item_vip_merchant_upgrad, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipOemUpgradBean item) {
            helper.setText(R.id.tv_title, item.getUpgradeName())
                    .setText(R.id.tv_upgrad, item.getUpgradeTip())
                    .setText(R.id.tv_desc, item.getUpgradeHtml())
                    .setText(R.id.btn, item.getBtnTitle())
                    .setBackgroundColor(R.id.btn, AppUtils.getContextColor(VipActivity.this, item.isFinish() ? R.color.btn_normal_color : R.color.btn_hight_color));
            // Finished routes get the normal colour and a disabled button, so their action cannot
            // be started again.
            helper.getView(R.id.btn).setEnabled(!item.isFinish());
            helper.getView(R.id.btn).setTag(item.getUpgradeType());

            ImageView view = helper.getView(R.id.iv);
            GlideImageLoader.loadImage(VipActivity.this, view, item.getUpgradeLogo());

        }
    }

    /**
     * Disabled businesses get grey text and, once their logo has loaded, a grey tint.
     */
    class BusinessAdapter2 extends BaseQuickAdapter<VipBusinessBean, BaseViewHolder> {

        public BusinessAdapter2(@Nullable List<VipBusinessBean> data) {
            super(R.layout.item_home_fragment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipBusinessBean item) {
            helper.setText(R.id.tv, item.getName())
                    .setTextColor(R.id.tv, AppUtils.getContextColor(VipActivity.this, item.isDisable() ? R.color.gray_color : R.color.text_color));

            ImageView view = helper.getView(R.id.imageview);
            GlideImageLoader.loadImage(VipActivity.this, view, item.getLogo(), new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (item.isDisable()) {
                        AppUtils.tintDrawable(resource, AppUtils.getContextColor(VipActivity.this, R.color.image_tint_gray_color));
                    }
                    // Returning false lets Glide still put the drawable, tinted or not, into the
                    // ImageView.
                    return false;
                }
            });
        }
    }


    void configureWebView() {
        WebSettings settings2 = webView.getSettings();
        settings2.setUseWideViewPort(true);
        settings2.setLoadWithOverviewMode(true);
        settings2.setSupportZoom(true);
        settings2.setBuiltInZoomControls(true);
        settings2.setAllowFileAccess(true);
        settings2.setJavaScriptCanOpenWindowsAutomatically(true);
        settings2.setLoadsImagesAutomatically(true);
        settings2.setDefaultTextEncodingName("utf-8");
        settings2.setDomStorageEnabled(true);

        //设置缓存
        settings2.setDatabaseEnabled(true);
        settings2.setAppCacheEnabled(true);
        settings2.setAppCachePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/APP_WEBVIEW_CACHE");
        settings2.setSavePassword(false);
        settings2.setMediaPlaybackRequiresUserGesture(true);
        //设置缓存模式
        settings2.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings2.setBlockNetworkImage(false);
        settings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings2.setTextSize(WebSettings.TextSize.NORMAL);
        settings2.setTextZoom(100);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);


    }


    WebChromeClient chromeClient = new WebChromeClient() {
    };
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link opens inside this same WebView instead of leaving the screen.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AppUtils.fitImagesInWebView(view);
            // Posted so that it runs after the page has rendered. Measuring with 0, 0, which is
            // UNSPECIFIED, gives the full content height, and using that as the layout height lets
            // the WebView grow inside the NestedScrollView so the outer view does all the
            // scrolling.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.measure(0, 0);
                    int height = view.getMeasuredHeight();
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = height;
                    view.setLayoutParams(params);
                }
            });

        }
    };
}
