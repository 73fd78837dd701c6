/*
 * Builds a home screen as one vertical RecyclerView whose rows come from the tab configs of group
 * "3": a business grid, four banner areas and a closing logo row. Each row is given the fragment's
 * business or banner list when it is built. When the presenter delivers data through
 * showAppBusiness or showBanners, the new list is stored in its field, set on the matching rows,
 * and the whole list is redrawn. Becoming visible or pulling to refresh runs loadData, which
 * requests only the sections whose lists are still empty. An appConfigUpdate event rebuilds the
 * rows and recolors the title.
 */
package com.zalvidex.jipai.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.activity.BusinessActivity;
import com.zalvidex.jipai.ui.adapter.BannerImageAdapter;
import com.zalvidex.jipai.ui.adapter.BusinessAdapter;
import com.zalvidex.jipai.ui.bean.AppBusinessBean;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.HomeMultipleBean;
import com.zalvidex.jipai.ui.bean.User;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.HomeApi;
import unnamed.AppBusinessRequest;
import unnamed.AppFlavorChecker;
import unnamed.AppUtils;
import unnamed.BannerImageLoader;
import unnamed.BannerView;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import unnamed.HomePresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Acts as the MVP view for HomePresenter, since getMvpView returns itself, with AppBusinessRequest
 * as its model; it also receives pull-to-refresh callbacks from refreshLayout.
 */
public class HomeFragment extends BaseFragment<HomeApi,
        BannerView, HomePresenter> implements BannerView, OnRefreshListener {

    /**
     * Filled by ButterKnife.bind in initViews and null until then, so any code touching these
     * views must run after initViews.
     */
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Business tiles; showAppBusiness replaces this list whole, and the business click listener
     * reads it by position.
     */
    List<AppBusinessBean> businessList = new ArrayList<>();
    /**
     * Banner lists, one per area, matched to the position codes sent to the presenter: top "1",
     * middle "2", bottom "3", grid "4"; loadData treats an empty list as not yet loaded.
     */
    List<BannerBean> topBannerList = new ArrayList<>();
    List<BannerBean> middleBannerList = new ArrayList<>();
    List<BannerBean> bottomBannerList = new ArrayList<>();
    List<BannerBean> gridBannerList = new ArrayList<>();

    /**
     * Rows of the outer list in display order; buildHomeItems clears and refills this list in
     * place, and the adapter is constructed over it.
     */
    List<HomeMultipleBean> homeItems = new ArrayList<>();
    HomeMultiAdapter adapter;
    /**
     * Set by newInstance and read back from the "title" argument in initViews, so the value still
     * comes through when the fragment is rebuilt from its arguments.
     */
    String title;
    /**
     * Looks up the clicked banner by position in topBannerList, so that list must match the images
     * given to the banner; the special-channel flag goes to the two-argument openBanner.
     */
    OnBannerListener topBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            openBanner(topBannerList.get(position), AppFlavorChecker.isSpecialChannel());
        }
    };
    OnBannerListener bottomBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            openBanner(bottomBannerList.get(position));
        }
    };
    OnItemClickListener businessItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes businessList, which is the same list showAppBusiness sets on
            // the grid rows.
            AppBusinessBean bean = businessList.get(position);
            // Checks run in order, and the first that matches ends the click: the "更多" tile opens
            // BusinessActivity before any disable or member check is made.
            if ("更多".equals(bean.getName())) {
                HomeFragment.this.navigateTo(BusinessActivity.class);
                return;
            }
            //判断是否开放状态
            if ("0".equals(bean.getIsDisable())) {
                showToast(bean.getDisableDesc());
                return;
            }
            boolean canUse = true;
            //产品会员包
            if (!AppUtils.isEmptyOrNull(bean.getMemberConditions())) {
                // Only tiles with member conditions are checked; a tile that fails shows its
                // member text and does not open.
                canUse = AppBusinessBean.isUse(bean);
                if (!canUse) {
                    showToast(bean.getProductMemberDesc());
                    return;
                }
            }
            // The page shows navigation only when isNavigation is exactly "1"; any other value,
            // including null, opens it without navigation.
            boolean navigation = "1".equals(bean.getIsNavigation());
            openWebPage(bean.getName(), bean.getUrl(), navigation);
        }
    };
    OnItemClickListener middleBannerItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            openBanner(middleBannerList.get(position), AppFlavorChecker.isSpecialChannel());
        }
    };
    OnItemClickListener gridBannerItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            openBanner(gridBannerList.get(position));
        }
    };
    OnItemClickListener bottomBannerItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            openBanner(bottomBannerList.get(position));
        }
    };

    /**
     * Largest screen-scaled height among the top banner images loaded so far; each Glide callback
     * compares against it and raises it.
     */
    int maxBannerHeight = 0;
    /**
     * Set to each index as the top banner loop queues its image loads; after the loop it holds the
     * last index, which the image callbacks compare against.
     */
    int currentBannerPosition = 0;

    /**
     * Model and presenter instances handed to BaseFragment, which wires them to this view.
     */
    @Override
    public HomeApi getModel() {
        return new AppBusinessRequest();
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public BannerView getMvpView() {
        return this;
    }

    /**
     * Network failures are reported only by posting the base class's net-fail event.
     */
    @Override
    public void showNetError() {
        postNetFailEvent();
    }

    @Override
    public void showAppBusiness(List<AppBusinessBean> beans) {
        businessList = beans;
        for (HomeMultipleBean bean : homeItems) {
            if ("301".equals(bean.getTagType())) {
                bean.setBusinessList(beans);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBanners(List<BannerBean> beans, String position, String type) {
        for (HomeMultipleBean bean : homeItems) {
            if ("302".equals(bean.getTagType())
                    && "1".equals(position)) {
                topBannerList = beans;
                bean.setBannerList(beans);
            }
            if ("303".equals(bean.getTagType())
                    && "2".equals(position)) {
                middleBannerList = beans;
                bean.setBannerList(beans);
            }
            if ("304".equals(bean.getTagType())
                    && "4".equals(position)) {
                gridBannerList = beans;
                bean.setBannerList(beans);
            }
            if ("305".equals(bean.getTagType())
                    && "3".equals(position)) {
                bottomBannerList = beans;
                bean.setBannerList(beans);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Ends the pull-to-refresh state on refreshLayout through the base helper.
     */
    @Override
    public void refresh() {
        finishRefreshAndLoad(refreshLayout);
    }

    /**
     * The user object is not shown here; receiving it only broadcasts refresh_userInfo on EventBus
     * for its subscribers.
     */
    @Override
    public void showUser(User user) {
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
    }


    /**
     * Keeps the title on the field and in the arguments bundle; the bundle copy is what initViews
     * reads when the system recreates the fragment without calling this factory.
     */
    public static HomeFragment newInstance(String title) {
        HomeFragment fragment = new HomeFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Binding has to come first, because every later step reaches titleBar, refreshLayout or
        // recyclerView.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // The argument wins over the field; the field is only a fallback when the key is
            // absent.
            title = getArguments().getString("title", title);
        }
    }

    @Override
    public void loadData(View view, Bundle savedInstanceState) {
        // Builds the rows, title bar and list; no requests start here, because they start in
        // onUserVisibilityChanged.
        initViews(view);

    }

    @Override
    public void onUserVisibilityChanged(boolean isVisible) {
        super.onUserVisibilityChanged(isVisible);
        // Each time the fragment becomes visible, it reapplies the status bar, asks for user info
        // and runs a non-refresh load, which skips sections that are already filled.
        if (isVisible) {
            initStatusBar();
            requestUserInfo();
            loadData(false);
        }
    }

    //初始化视图
    protected void initViews(View view) {
        // Rows are built before the adapter so it starts with the configured sections; their lists
        // are still empty at this point, so the top banner starts hidden.
        buildHomeItems();
        titleBar.getLeftTextView().setVisibility(View.GONE);
        titleBar.getRightTextView().setVisibility(View.GONE);
        titleBar.getCenterTextView().setText(title);
        updateTitleColor();

        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        //纵向线性排列的RV
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HomeMultiAdapter(getActivity(), homeItems);
        recyclerView.setAdapter(adapter);
    }

    void updateTitleColor() {
        // The title color changes only when the config sets one. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        AppConfigBean appConfig = loadingDialog.getAppConfig();
        if (appConfig != null && !AppUtils.isEmptyOrNull(appConfig.getTitleFontColor())) {
            titleBar.getCenterTextView().setTextColor(Color.parseColor(appConfig.getTitleFontColor()));
        }
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // The rows are rebuilt from the updated tab config. The null check covers an event that
        // arrives before initViews has created the adapter.
        if ("appConfigUpdate".equals(event.getKey())) {
            buildHomeItems();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            updateTitleColor();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh empties every list, so each configured section is requested again.
        loadData(true);
    }

    @Override
    public void showError(String errorMsg) {

    }

    void initBanner(Banner banner, List<String> datas, OnBannerListener listener) {
        // Uses style 1 outside the special channel and 0 inside it, with indicator gravity 6 and
        // the default transformer; start() is called after all settings so the banner starts with
        // them applied.
        banner.setBannerStyle(!AppFlavorChecker.isSpecialChannel() ? 1 : 0)
                .setImageLoader(new BannerImageLoader())
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(6)
                .setOnBannerListener(listener)
                .setImages(datas)
                .start();

    }

    protected void loadData(boolean isRefresh) {
        // On refresh, the five lists are emptied in place and the outer list redrawn first, so
        // every check below sees each section as empty.
        if (isRefresh) {
            businessList.clear();
            topBannerList.clear();
            middleBannerList.clear();
            bottomBannerList.clear();
            gridBannerList.clear();
            adapter.notifyDataSetChanged();
        }
        if (businessList.size() == 0) {
            requestBusinessData();
        }
        // A banner position is requested only when its tag type is in the config and its list is
        // still empty. For example, a config with 302 and 305, a filled topBannerList and an empty
        // bottomBannerList gives tagIds ["3"]. A tag type listed twice adds its position twice.
        List<AppTabConfigBean> tabConfigs = loadingDialog.getTabConfigs("3");

        List<String> tagIds = new ArrayList<>();
        for (AppTabConfigBean bean : tabConfigs) {
            if ("302".equals(bean.getTagType()) && topBannerList.size() == 0) {
                tagIds.add("1");
            }
            if ("303".equals(bean.getTagType()) && middleBannerList.size() == 0) {
                tagIds.add("2");
            }
            if ("304".equals(bean.getTagType()) && gridBannerList.size() == 0) {
                tagIds.add("4");
            }
            if ("305".equals(bean.getTagType()) && bottomBannerList.size() == 0) {
                tagIds.add("3");
            }
        }

        // An empty tagIds list makes requestBannerData return without sending a request.
        requestBannerData(tagIds);
    }

    void buildHomeItems() {
        // Sorts the group "3" configs by their numeric sort value, so "2" comes before "10". Every
        // sort value must parse as an integer, or Integer.valueOf throws NumberFormatException.
        List<AppTabConfigBean> tabConfigs = loadingDialog.getTabConfigs("3");
        Collections.sort(tabConfigs, new Comparator<AppTabConfigBean>() {
            @Override
            public int compare(AppTabConfigBean o1, AppTabConfigBean o2) {
                return Integer.valueOf(o1.getSort()) - Integer.valueOf(o2.getSort());
            }
        });
        homeItems.clear();
        // Adds one row per known tag type in sorted order: 301 becomes item type 1 with the
        // business list, and 302 to 305 become types 2 to 5 with their banner lists. Any other tag
        // type adds no row.
        for (AppTabConfigBean bean : tabConfigs) {
            if ("301".equals(bean.getTagType())) {
                homeItems.add(new HomeMultipleBean(1, bean.getTagType(), businessList));
            }
            if ("302".equals(bean.getTagType())) {
                homeItems.add(new HomeMultipleBean(2, bean.getTagType(),
                        topBannerList, false));
            }
            if ("303".equals(bean.getTagType())) {
                homeItems.add(new HomeMultipleBean(3, bean.getTagType(),
                        middleBannerList, false));
            }
            if ("304".equals(bean.getTagType())) {
                homeItems.add(new HomeMultipleBean(4, bean.getTagType(),
                        gridBannerList, false));
            }
            if ("305".equals(bean.getTagType())) {
                homeItems.add(new HomeMultipleBean(5, bean.getTagType(),
                        bottomBannerList, false));
            }
        }
        //logo入口需放在最后加入
        for (AppTabConfigBean bean : tabConfigs) {
            // Logo rows of tag type 306 are added in a second pass, so they come after every other
            // row whatever their sort value.
            if ("306".equals(bean.getTagType())) {
                homeItems.add(new HomeMultipleBean(6,
                        bean.getTagType(), bean.getIconUrl()));
            }
        }
    }

    void requestBusinessData() {
        // Sends no request while isPresenterNull reports true; results arrive in showAppBusiness.
        if (!isPresenterNull()) {
            presenter.loadAppBusinesses(getActivity());
        }
    }

    void requestBannerData(List<String> tagIds) {
        //没有区域id无需请求数据
        if (isPresenterNull() || tagIds.size() == 0) {
            return;
        }
        // Results come back through showBanners, which routes them by position code.
        presenter.loadBannerList(getActivity(), "0", "2", tagIds);
    }

    void requestUserInfo() {
        if (isPresenterNull()) {
            return;
        }
        // Results come back in showUser.
        presenter.loadUserInfo(getActivity());
    }

    /**
     * Maps each item type to a layout: types 1, 3 and 4 use the business grid layout, type 2 the
     * banner layout, type 6 the logo layout, and type 5 the banner layout on the special channel
     * and the grid layout otherwise. Case 5 in convert must follow the same choice, because it
     * looks up R.id.banner or R.id.recycleview to match.
     */
    class HomeMultiAdapter extends BaseMultiItemQuickAdapter<HomeMultipleBean, BaseViewHolder> {
        Context context;

        public HomeMultiAdapter(Context context, List<HomeMultipleBean> data) {
            super(data);
            this.context = context;
            addItemType(1, R.layout.item_home_multiple_business);
            addItemType(2, R.layout.item_home_multiple_banner);
            addItemType(3, R.layout.item_home_multiple_business);
            addItemType(4, R.layout.item_home_multiple_business);
            addItemType(5, AppFlavorChecker.isSpecialChannel() ?
                    R.layout.item_home_multiple_banner : R.layout.item_home_multiple_business);
            addItemType(6, R.layout.item_home_multiple_bottom_logo);

        }

        @Override
        protected void convert(BaseViewHolder helper, HomeMultipleBean item) {
            // Each bind creates a new nested layout manager and adapter from the row's current
            // lists, so notifyDataSetChanged on the outer list is enough to show new data.
            switch (item.getItemType()) {
                case 1:
                    RecyclerView recyclerBusiness = helper.getView(R.id.recycleview);
                    // Business tiles show in four columns, and clicks go to
                    // businessItemClickListener.
                    recyclerBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    BusinessAdapter businessAdapter = new BusinessAdapter(context, item.getBusinessList());
                    businessAdapter.setOnItemClickListener(businessItemClickListener);
                    recyclerBusiness.setAdapter(businessAdapter);
                    break;
                case 2:
                    final Banner banner1 = helper.getView(R.id.banner);
                    // An empty top banner is hidden and left unconfigured.
                    banner1.setVisibility(item.getBannerList().size() == 0 ?
                            View.GONE : View.VISIBLE);
                    if (item.getBannerList().size() == 0) {
                        return;
                    }
                    final List<String> data = new ArrayList<>();
                    for (int i = 0; i < item.getBannerList().size(); i++) {
                        // Records the index whose image is being queued, for the check in the
                        // callback below.
                        currentBannerPosition = i;
                        BannerBean bean = item.getBannerList().get(i);
                        data.add(bean.getImageUrl());
                        // Outside the special channel, each image is fetched as a bitmap only to
                        // measure its screen-scaled height.
                        if (!AppFlavorChecker.isSpecialChannel()) {
                            Glide.with(getActivity())
                                    .asBitmap()
                                    .load(bean.getImageUrl())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            int height = AppUtils.getScaledHeightForScreen(resource);
                                            if (height > maxBannerHeight) {
                                                maxBannerHeight = height;
                                            }
                                            // Callbacks that run after the loop find
                                            // currentBannerPosition at the last index, so they
                                            // apply the running maximum. Once all the images load,
                                            // the banner is as tall as the tallest one: scaled
                                            // heights of 300, 420 and 360 end at 420.
                                            if (currentBannerPosition == item.getBannerList().size() - 1) {
                                                ViewGroup.LayoutParams params = banner1.getLayoutParams();
                                                params.height = maxBannerHeight;
                                                banner1.setLayoutParams(params);
                                            }
                                        }
                                    });
                        }
                    }
                    // On the special channel, the height is fixed at 240dp instead of being
                    // measured.
                    if (AppFlavorChecker.isSpecialChannel()) {
                        ViewGroup.LayoutParams params = banner1.getLayoutParams();
                        params.height = DensityUtils.dp2px(240.0F);
                        banner1.setLayoutParams(params);
                    }
                    // Clicks resolve through topBannerListener against topBannerList, which
                    // showBanners fills for position "1".
                    initBanner(banner1, data, topBannerListener);
                    break;
                case 3:
                    // Middle banners get an optional header from the 303 config and a two-column
                    // grid.
                    bindTabText(helper, "303");
                    RecyclerView middleDanner = helper.getView(R.id.recycleview);
                    middleDanner.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    BannerImageAdapter adapter = new BannerImageAdapter(getActivity(),
                            item.getBannerList(), 5);
                    adapter.setOnItemClickListener(middleBannerItemClickListener);
                    middleDanner.setAdapter(adapter);
                    break;
                case 4:
                    int gridSpanCount = 2;
                    if (!AppFlavorChecker.isSpecialChannel()) {
                        // Outside the special channel, the column count equals the banner count
                        // for one to three banners and is 4 otherwise, including when empty,
                        // because GridLayoutManager does not accept a span count of 0. For
                        // example, 3 banners give 3 columns and 7 give 4. On the special channel
                        // it stays at 2, and a header from the 304 config is shown.
                        gridSpanCount = item.getBannerList().size() >= 4 || item.getBannerList().size() == 0 ? 4 : item.getBannerList().size();
                    } else {
                        bindTabText(helper, "304");
                    }
                    RecyclerView gridBanner = helper.getView(R.id.recycleview);
                    gridBanner.setLayoutManager(new GridLayoutManager(getActivity(), gridSpanCount));
                    BannerImageAdapter gridAdapter = new BannerImageAdapter(getActivity(),
                            item.getBannerList(), 5);
                    gridAdapter.setOnItemClickListener(gridBannerItemClickListener);
                    gridBanner.setAdapter(gridAdapter);
                    break;
                case 5:
                    // Follows the layout chosen in the constructor for type 5: a carousel on the
                    // special channel, or otherwise a vertical list with an optional header from
                    // the 305 config.
                    if (AppFlavorChecker.isSpecialChannel()) {
                        final Banner banner = helper.getView(R.id.banner);
                        banner.setVisibility(item.getBannerList().size() == 0 ?
                                View.GONE : View.VISIBLE);
                        if (item.getBannerList().size() == 0) {
                            return;
                        }
                        final List<String> datas = new ArrayList<>();
                        for (BannerBean bean : item.getBannerList()) {
                            datas.add(bean.getImageUrl());
                        }
                        initBanner(banner, datas, bottomBannerListener);
                    } else {
                        bindTabText(helper, "305");
                        RecyclerView bottomBanner = helper.getView(R.id.recycleview);
                        bottomBanner.setLayoutManager(new LinearLayoutManager(getActivity()));
                        BannerImageAdapter bottomAdapter = new BannerImageAdapter(getActivity(),
                                item.getBannerList(), 0);
                        bottomAdapter.setOnItemClickListener(bottomBannerItemClickListener);
                        bottomBanner.setAdapter(bottomAdapter);
                    }
                    break;
                case 6:
                    // The container and text are made visible and the logo loaded only when a logo
                    // URL is set.
                    if (!AppUtils.isEmptyOrNull(item.getLogoUrl())) {
                        helper.setVisible(R.id.ll, true)
                                .setVisible(R.id.tv, true);
                        GlideImageLoader.loadImage(context, helper.getView(R.id.iv),
                                item.getLogoUrl());
                    }
                    break;
            }
        }
    }

    /**
     * Shows a section header only when its config has a non-empty navName and isShowColumn is "1";
     * this method never hides a header.
     */
    void bindTabText(BaseViewHolder helper, String type) {
        List<AppTabConfigBean> tabConfigs = loadingDialog.getTabConfigs("3");
        for (AppTabConfigBean bean : tabConfigs) {
            if (type.equals(bean.getTagType())) {
                if (!AppUtils.isEmptyOrNull(bean.getNavName())
                        && "1".equals(bean.getIsShowColumn())) {
                    helper.setText(R.id.text, bean.getNavName())
                            .setVisible(R.id.ll, true);
                }
            }
        }
    }
}
