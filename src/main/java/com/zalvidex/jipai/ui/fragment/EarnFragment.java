/*
 * Shows an earnings page with three amounts, a list of earn businesses, a row of configured
 * shortcut tabs and two image banners, all themed from the app config. The fragment is the
 * HomeView of an EarnPresenter. Each time it becomes visible it themes the status bar and asks the
 * presenter for user info, profit amounts and any list that is still empty, and the results come
 * back through the show* callbacks. setupViews runs once from loadData to lay out the title bar,
 * lists and banners. An "appConfigUpdate" event re-themes the page, rebuilds the tabs and fetches
 * again. Clicks on banners, business rows and tabs open a web page or another activity.
 */
package com.zalvidex.jipai.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.activity.ProfitActivity;
import com.zalvidex.jipai.ui.activity.WalletActivity;
import com.zalvidex.jipai.ui.adapter.EarnAppConfigAdapter;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.EarnBusinessBean;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.RecyclerViewDivider;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppFlavorChecker;
import unnamed.AppUtils;
import unnamed.EarnPresenter;
import unnamed.BannerImageLoader;
import unnamed.BasePresenter;
import unnamed.MvpView;
import unnamed.DensityUtils;
import unnamed.EarnRequest;
import unnamed.HomeView;
import unnamed.ModelFactory;
import unnamed.EarnApi;
import unnamed.StatusBarHelper;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.GlideImageLoader;

/**
 * 收益
 */
public class EarnFragment extends BaseFragment implements HomeView{
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_froz)
    TextView tvFroz;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.config_recycleview)
    RecyclerView configRecyclerView;
    @BindView(R.id.ll_layout)
    LinearLayout layout;
    @BindViews({R.id.tv_profit_title, R.id.tv_froz_title, R.id.tv_available_title})
    List<TextView> textViews;

    /**
     * Set to true in setupConfigTabs when the tab config holds a "604" entry. It decides whether
     * the top banner is shown and whether requestMissingData fetches it. setupConfigTabs only ever
     * sets it to true, so handleMessageEvent resets it before rebuilding.
     */
    private boolean hasConfigEntry = false;


    @BindViews({R.id.banner_top, R.id.banner_hot})
    List<Banner> banners;
    String title;
    /**
     * Replaced by showEarnBusiness. Row clicks index into it, and requestMissingData keeps
     * requesting businesses while it is empty.
     */
    List<EarnBusinessBean> businessList = new ArrayList<>();
    /**
     * Cleared and refilled in showBanners in the same order as the banner's images, so a click
     * position maps to the bean that was tapped.
     */
    List<BannerBean> topBannerList = new ArrayList<>();
    List<BannerBean> hotBannerList = new ArrayList<>();
    List<AppTabConfigBean> configTabList = new ArrayList<>();

    /**
     * The title is stored both in the field and in the arguments bundle. initViews reads it back
     * from the arguments, so it survives when the system recreates the fragment through its
     * no-argument constructor.
     */
    public static EarnFragment newInstance(String title){
        EarnFragment earnFragment = new EarnFragment();
        earnFragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        earnFragment.setArguments(args);
        return earnFragment;
    }

    /**
     * getModel, getPresenter and getMvpView delegate to createModel, createPresenter and createView.
     */
    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_earn;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            // The current field value is the default, so a bundle without "title" leaves the title
            // unchanged.
            title = getArguments().getString("title", title);
        }
    }

    @Override
    public void loadData(View rootView, Bundle savedInstanceState) {
        setupViews(rootView);
    }

    /**
     * Runs on every return to this page. Account and profit figures are therefore reloaded on each
     * visit, while requestMissingData fetches only the lists that are still empty.
     */
    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        if(isVisibleToUser){
            initStatusBar();
            requestAccount();
            requestMissingData();
            requestHomeData();
        }
    }

    /**
     * 创建view接口，包含页面所有公共操作方法
     */
    public HomeView createView() {
        return this;
    }

    /**
     * 创建 model 业务实现类
     */
    public EarnApi createModel() {
        return new EarnRequest();
    }

    /**
     * 创建 presenter 业务实现类
     */
    public EarnPresenter createPresenter() {
        return new EarnPresenter();
    }

    @Override
    public void showJsonResult(JSONObject jsonObj) {
        // A key that is missing from the JSON leaves that TextView's previous text in place.
        if(jsonObj == null) return;
        if(jsonObj.has("profitAmt"))
            tvProfit.setText(AppUtils.formatAmount(AppUtils.parseDouble(jsonObj.optString("profitAmt"))/100.0));
        if(jsonObj.has("frozAmt"))
            tvFroz.setText(AppUtils.formatAmount(AppUtils.parseDouble(jsonObj.optString("frozAmt"))/100.0));
        if(jsonObj.has("dayProfitAmt"))
            tvAvailable.setText(AppUtils.formatAmount(AppUtils.parseDouble(jsonObj.optString("dayProfitAmt"))/100.0));
    }

    @Override
    public void showUser(User u) {
        // The User argument is not read. The method only posts "refresh_userInfo" on the default
        // EventBus for whatever subscribes to it.
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
    }

    @Override
    public void showEarnBusiness(List<EarnBusinessBean> list) {
        // A new adapter is built on every call. businessList is swapped to the same list so that
        // click positions in businessClickListener match the rows shown.
        businessList = list;
        EarnBusinessAdapter adapter = new EarnBusinessAdapter(list);
        adapter.setOnItemClickListener(businessClickListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both fields are shared by the top banner's bitmap callbacks. bannerMaxHeight holds the
     * tallest scaled image height seen so far and is never reset.
     */
    int bannerIndex=0;
    int bannerMaxHeight=0;
    @Override
    public void showBanners(final List<BannerBean> list, String type) {
        // Image URLs are collected in list order, which is the order the banner shows them and the
        // order its click positions index.
        List images = new ArrayList();
        for(BannerBean bean:list){
            images.add(bean.getImageUrl());
        }

        if("1".equals(type)){
            // A banner with an empty list is hidden. Any type other than "1" or "4" is ignored.
            banners.get(0).setVisibility(list.size() == 0?View.GONE:View.VISIBLE);
            topBannerList.clear();
            topBannerList.addAll(list);
            // The banner receives a copy of images, so the URLs appended to images in the loop
            // below never reach it.
            banners.get(0).setImages(new ArrayList(images)).setOnBannerListener(topBannerListener).start();
            for(int i=0;i<list.size();i++){
                // Outside the Cyg flavour, each top image is loaded as a bitmap only to measure
                // its height with AppUtils.getScaledHeightForScreen.
                if(!AppFlavorChecker.isCygApp()){
                    bannerIndex = i;
                    BannerBean bean = list.get(i);
                    images.add(bean.getImageUrl());
                    Glide.with(getActivity()).asBitmap().load(bean.getImageUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int viewHeight = AppUtils.getScaledHeightForScreen(resource);
                            if(viewHeight > bannerMaxHeight) bannerMaxHeight = viewHeight;

                            // bannerIndex holds the last index once the loop has run. A callback
                            // that sees it writes the largest height measured so far into the
                            // banner's layout params. For example, heights 300, 420 and 360 leave
                            // the banner at 420.
                            if(bannerIndex == list.size()-1){
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banners.get(0).getLayoutParams();
                                lp.height = bannerMaxHeight;
                                banners.get(0).setLayoutParams(lp);
                            }

                        }
                    });
                }
            }

        }
        if("4".equals(type)){
            banners.get(1).setVisibility(list.size() == 0?View.GONE:View.VISIBLE);
            hotBannerList.clear();
            hotBannerList.addAll(list);
            // The hot banner keeps its configured height and gets no measuring pass.
            banners.get(1).setImages(images).setOnBannerListener(hotBannerListener).start();
        }

    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showNetError() {
        postNetFailEvent();
    }

    @Override
    public void initStatusBar() {
        // This mirrors applyTheme for the status bar. Solid type "1" with a white colour gets dark
        // icons on white; any other solid colour gets light icons. Type "2" gets a gradient
        // between the two colours. With no config the default gradient drawable is used. A config
        // of another type, or with missing colours, leaves the status bar untouched.
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        final AppConfigBean bean = loadingDialog.getAppConfig();
        if(bean != null) {
            //纯色
            if ("1".equals(bean.getMicroHeadAreaType()) && !AppUtils.isEmptyOrNull(bean.getMicroHeadAreaColor())) {
                if (AppUtils.isWhiteColor(bean.getMicroHeadAreaColor())) {
                    StatusBarHelper.with(getActivity())
                            .darkFont().setBackgroundAlpha(1).setColor(Color.WHITE);
                } else {
                    StatusBarHelper.with(getActivity())
                            .lightFont().setBackgroundAlpha(1).setColor(Color.parseColor(bean.getMicroHeadAreaColor()));
                }
            }
            //渐变色
            if ("2".equals(bean.getMicroHeadAreaType()) && !AppUtils.isEmptyOrNull(bean.getMicroHeadAreaColor()) && !AppUtils.isEmptyOrNull(bean.getMicroHeadAreaColorChange())) {
                GradientDrawable gd = AppUtils.createGradientDrawable(Color.parseColor(bean.getMicroHeadAreaColor()), Color.parseColor(bean.getMicroHeadAreaColorChange()));
                StatusBarHelper.with(getActivity())
                        .lightFont().setBackgroundAlpha(1).setDrawable(gd);
            }
        }else{
            StatusBarHelper.with(getActivity())
                    .lightFont().setBackgroundAlpha(1).setDrawable(AppUtils.getContextDrawable(getActivity(), R.drawable.bg_gradient_shape));
        }
    }

    protected void setupViews(View rootView){
        // Starts from the default gradient, which applyTheme may then override with configured
        // colours.
        titleBar.setBackgroundResource(R.drawable.bg_gradient_shape);
        titleBar.getButtomLine().setVisibility(View.GONE);
        // The fragment itself is the click listener for both the help icon and the header layout;
        // onViewClick tells them apart by id.
        titleBar.getRightCustomView().findViewById(R.id.iv_problem).setOnClickListener(this);
        titleBar.getCenterTextView().setText(title);
        rootView.findViewById(R.id.ll_layout).setOnClickListener(this);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 45));

        //设置top bar颜色、配置tab由头部广告位显示控制
        applyTheme();

        // This must run before requestMissingData, because it computes hasConfigEntry, which
        // decides whether the top banner is requested.
        setupConfigTabs();

        // In the Cyg flavor, the hot banner is always shown and both banners get the fixed height
        // from DensityUtils.dp2px(240.0F). Elsewhere the top banner's height follows its images in
        // showBanners.
        if(AppFlavorChecker.isCygApp()){
            banners.get(1).setVisibility(View.VISIBLE);
        }


        // The style is 0 in the Cyg flavour and 1 otherwise. It is applied to both banners.
        int bannerType = AppFlavorChecker.isCygApp()?0:1;
        for(Banner banner:banners){
            banner.setBannerStyle(bannerType)
                    .setImageLoader(new BannerImageLoader())
                    .setBannerAnimation(Transformer.Default)
                    .setIndicatorGravity(6);
            if(AppFlavorChecker.isCygApp()){
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
                lp.height = DensityUtils.dp2px(240.0F);
                banner.setLayoutParams(lp);
            }

        }
    }

    /**
     * Keeps tag types 601, 602 and 603 as tabs; 604 only sets hasConfigEntry. The list is cleared
     * first, so repeated calls do not duplicate tabs.
     */
    void setupConfigTabs(){
        configTabList.clear();
        List<AppTabConfigBean> configList = loadingDialog.getTabConfigs("4");
        for(AppTabConfigBean bean:configList){
            if("601".equals(bean.getTagType()) || "602".equals(bean.getTagType()) || "603".equals(bean.getTagType())) configTabList.add(bean);
            if("604".equals(bean.getTagType())) hasConfigEntry = true;
        }
        Collections.sort(configTabList, new Comparator(){
                    @Override
                    public int compare(Object o1, Object o2) {
                        AppTabConfigBean bean1 = (AppTabConfigBean)o1;
                        AppTabConfigBean bean2 = (AppTabConfigBean)o2;

                        // Tabs sort ascending by numeric sort value, so "3", "1", "2" come out as
                        // 1, 2, 3. Each getSort must be a decimal integer string, or
                        // Integer.valueOf throws NumberFormatException.
                        return Integer.valueOf(bean1.getSort()) - Integer.valueOf(bean2.getSort());
                    }
                }
        );


        banners.get(0).setVisibility((hasConfigEntry)?View.VISIBLE : View.GONE);
        // One grid column per tab puts all tabs in a single row. With no tabs the span falls back
        // to 1, because GridLayoutManager requires a span count of at least 1.
        GridLayoutManager configManager = new GridLayoutManager(getActivity(), configTabList.size()==0?1:configTabList.size());
        configRecyclerView.setLayoutManager(configManager);
        EarnAppConfigAdapter configAdapter = new EarnAppConfigAdapter(getActivity(), configTabList);
        configAdapter.setOnItemClickListener(configClickListener);
        configRecyclerView.setAdapter(configAdapter);

    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // The order matters. The flag is reset, the page re-themed, then the tabs rebuild and
        // recompute the flag and top-banner visibility. requestMissingData runs last because it
        // reads that recomputed flag.
        if("appConfigUpdate".equals(event.getKey())) {
            hasConfigEntry = false;
            applyTheme();
            setupConfigTabs();
            requestMissingData();
        }
    }

    /**
     * The font colour applies to the title, the amounts and their captions. In solid mode, a white
     * getMicroHeadAreaColor shows the title bar's bottom line and tints the help icon with the font
     * colour.
     */
    void applyTheme(){
        final AppConfigBean bean = loadingDialog.getAppConfig();
        if(bean != null) {
            if (!AppUtils.isEmptyOrNull(bean.getMicroHeadFontColor())) {
                int fontColor = Color.parseColor(bean.getMicroHeadFontColor());
                titleBar.getCenterTextView().setTextColor(fontColor);
                tvProfit.setTextColor(fontColor);
                tvFroz.setTextColor(fontColor);
                tvAvailable.setTextColor(fontColor);
                for(TextView textView:textViews){
                    textView.setTextColor(fontColor);
                }

            }
            //纯色
            if ("1".equals(bean.getMicroHeadAreaType()) && !AppUtils.isEmptyOrNull(bean.getMicroHeadAreaColor())) {
                // Solid mode paints the header layout and the title bar with the same colour.
                int bgColor = Color.parseColor(bean.getMicroHeadAreaColor());
                layout.setBackgroundColor(bgColor);
                titleBar.setBackgroundColor(bgColor);
                if (AppUtils.isWhiteColor(bean.getMicroHeadAreaColor())) {
                    titleBar.getButtomLine().setVisibility(View.VISIBLE);
                    if (!AppUtils.isEmptyOrNull(bean.getMicroHeadFontColor()))
                        ((ImageView) titleBar.getRightCustomView().findViewById(R.id.iv_problem)).setImageDrawable(AppUtils.tintDrawable(AppUtils.getContextDrawable(getActivity(), R.drawable.icon_problem_white), Color.parseColor(bean.getMicroHeadFontColor())));
                }
            }
            //渐变色
            if ("2".equals(bean.getMicroHeadAreaType()) && !AppUtils.isEmptyOrNull(bean.getMicroHeadAreaColor()) && !AppUtils.isEmptyOrNull(bean.getMicroHeadAreaColorChange())) {
                // Gradient mode shares one GradientDrawable between the header layout and the
                // title bar.
                GradientDrawable gd = AppUtils.createGradientDrawable(Color.parseColor(bean.getMicroHeadAreaColor()), Color.parseColor(bean.getMicroHeadAreaColorChange()));
                layout.setBackground(gd);
                titleBar.setBackground(gd);
            }
        }
    }

    /**
     * Requests only what is still missing. Businesses are requested whenever the list is empty.
     * The top banner is requested only when a "604" entry exists, and the hot banner only in the
     * Cyg flavour. The last argument matches the type that showBanners checks.
     */
    protected void requestMissingData(){
        if(isPresenterNull()) return;
        if(businessList.size() == 0)
            ((EarnPresenter)presenter).loadMicrogainList(getActivity());
        if(topBannerList.size() == 0 && hasConfigEntry)
            ((EarnPresenter)presenter).loadBanners(getActivity(), "3", "1");
        if(hotBannerList.size() == 0 && AppFlavorChecker.isCygApp())
            ((EarnPresenter)presenter).loadBanners(getActivity(), "3", "4");
    }

    void requestHomeData(){
        if(isPresenterNull()) return;
        ((EarnPresenter)presenter).loadProfitInfo(getActivity());
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.iv_problem:
                callService();
                break;
            case R.id.ll_layout:
                // Outside the Cyg flavour, tapping the header does nothing.
                if(AppFlavorChecker.isCygApp())
                    navigateTo(WalletActivity.class);
                break;
        }
    }

    void requestAccount(){
        if(isPresenterNull()) return;
        ((EarnPresenter)presenter).loadUserInfo(getActivity());
    }

    OnBannerListener topBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // Both listeners index the lists that showBanners refilled in image order.
            openBanner(topBannerList.get(position));
        }
    };

    OnBannerListener hotBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            openBanner(hotBannerList.get(position));
        }
    };


    OnItemClickListener businessClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            EarnBusinessBean bean = businessList.get(position);
            // Applies the same isLevelAtLeast check as the row's status text. A business that is
            // not open shows its noOpenUrl, appended to Api.getApiUrl(), in a web page instead of
            // opening ProfitActivity.
            if(!AppUtils.isLevelAtLeast(bean.getMemberConditions())) {
                openWebPage(bean.getName(), Api.getApiUrl() + bean.getNoOpenUrl());
                return;
            }
            Bundle args = new Bundle();
            args.putString("title", bean.getName());
            args.putString("businessId", bean.getBusinessId());
            navigateTo(ProfitActivity.class, args);
        }
    };

    OnItemClickListener configClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AppTabConfigBean bean = configTabList.get(position);
            // The third argument is true only when skipShowType is "2".
            openWebPage(bean.getNavName(), bean.getNavSkipUrl(), "2".equals(bean.getSkipShowType()));
        }
    };



    /**
     * Each row shows the business name, a status text and its logo. Open businesses show "收益详情" in
     * text_color, and the rest show "未开通" in gray_color.
     */
    class EarnBusinessAdapter extends BaseQuickAdapter<EarnBusinessBean, BaseViewHolder>{

        public EarnBusinessAdapter(List<EarnBusinessBean> list) {
            super(R.layout.item_my_fragment, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, EarnBusinessBean item) {
            boolean isOpen = AppUtils.isLevelAtLeast(item.getMemberConditions());
            helper.setText(R.id.text, item.getName())
                    .setText(R.id.text2, isOpen?"收益详情":"未开通")
                    .setTextColor(R.id.text2, AppUtils.getContextColor(getActivity(), isOpen?R.color.text_color:R.color.gray_color));
            ImageView iv = helper.getView(R.id.iv);
            GlideImageLoader.loadImage(getActivity(), iv, item.getLogo());
        }
    }
}
