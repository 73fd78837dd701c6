/*
 * Builds the home screen as a vertical list of rows from the tab configs of group "7", where each
 * config tagged 701 to 704 becomes a row backed by one of the banner lists, and a project row is
 * added in the project flavor. When the fragment becomes visible it asks the presenter for user
 * info and for banners of rows whose list is still empty. The presenter answers through
 * showBanners, which matches each response to its row, replaces the list and redraws. HomeAdapter
 * draws each row by item type, and taps call openBanner with the list that row shows. An
 * "appConfigUpdate" event rebuilds the rows and the title colour.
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
import com.zalvidex.jipai.ui.adapter.BannerImageAdapter;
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
import unnamed.BasePresenter;
import unnamed.HomePresenter;
import unnamed.ModelFactory;
import unnamed.MvpView;
import unnamed.WebBridgeKeys;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class IndexFragment extends BaseFragment implements BannerView, OnRefreshListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Each banner list feeds one row type. showBanners swaps in the presenter's list, so the row
     * and the click listener that indexes it read the same list. A pull refresh empties them,
     * which makes refreshData request them again.
     */
    List<BannerBean> topBanners = new ArrayList<>();
    List<BannerBean> secondBanners = new ArrayList<>();
    List<BannerBean> fourthBanners = new ArrayList<>();
    List<BannerBean> thirdBanners = new ArrayList<>();
    List<BannerBean> aeBanners = new ArrayList<>();
    /**
     * Rows in display order, rebuilt by buildItems from the tab configs and handed to HomeAdapter.
     */
    List<HomeMultipleBean> items = new ArrayList<>();

    /**
     * position is the index within the nested grid, so it must index the same list the grid was
     * bound with, here aeBanners.
     */
    OnItemClickListener aeItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            openBanner(aeBanners.get(position));
        }
    };

    /**
     * Carousel click on the top row; the banner reports the page index, which lines up with
     * topBanners because setupBanner gets one URL per entry in order.
     */
    OnBannerListener bannerClickListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            openBanner(topBanners.get(position));
        }
    };
    /**
     * The only listener that calls openBanner with the extra true argument.
     */
    OnItemClickListener secondItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            openBanner(secondBanners.get(position), true);
        }
    };
    OnItemClickListener thirdItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            openBanner(thirdBanners.get(position));
        }
    };
    OnItemClickListener fourthItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            openBanner(fourthBanners.get(position));
        }
    };
    /**
     * Set by newInstance; initViews prefers the copy in the arguments and falls back to this
     * value.
     */
    String title;

    HomeAdapter adapter;

    /**
     * The title is held in a field and in the fragment arguments, and initView later shows it as
     * the title bar's centre text.
     */
    public static IndexFragment newInstance(String msg) {
        IndexFragment fragment = new IndexFragment();
        fragment.title = msg;
        Bundle args = new Bundle();
        args.putString("title", msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Arguments survive the system re-creating the fragment, while the field does not, so the
        // title is read back from there.
        if (getArguments() != null) {
            title = getArguments().getString("title", title);
        }
    }

    @Override
    public void loadData(View view, Bundle savedInstanceState) {
        // View setup runs at data-load time, so buildItems reads the tab configs as they are then.
        initView(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Each of these three hooks builds a new object on every call.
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

    public HomeApi createModel() {
        return new AppBusinessRequest();
    }

    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Tallest screen-scaled carousel image height seen so far. Only ever raised, never reset.
     */
    int maxBannerHeight = 0;
    /**
     * Loop index of the carousel binding, shared with the Glide callbacks, which read its value at
     * the time they fire.
     */
    int bannerIndex = 0;

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        // Each time the page becomes visible: status bar, user info, then banners only for rows
        // still empty (false keeps loaded lists).
        if (isVisibleToUser) {
            initStatusBar();
            requestHomeData();
            refreshData(false);
        }
    }

    @Override
    public void showError(String erro) {
    }

    @Override
    public void showAppBusiness(List<AppBusinessBean> userBean) {

    }

    @Override
    public void showNetError() {
        // Network failure is passed on as an event instead of being shown here.
        postNetFailEvent();
    }

    @Override
    public void refresh() {
        // Ends the pull-to-refresh spinner once the presenter is done.
        finishRefreshAndLoad(refreshLayout);
    }

    /**
     * Matches a response to the row it belongs to. The position code pairs with the tag as
     * 701↔"1", 702↔"2", 703↔"4" and 704↔"3". For example, position "4" updates only the 703 row
     * and thirdBanners. The project row is matched by type instead of position.
     */
    @Override
    public void showBanners(List<BannerBean> bannerBeans, String position, String type) {

        for (HomeMultipleBean item : items) {
            if ("701".equals(item.getTagType()) &&
                    "1".equals(position)) {
                topBanners = bannerBeans;
                item.setBannerList(bannerBeans);
            }
            if ("702".equals(item.getTagType()) &&
                    "2".equals(position)) {
                secondBanners = bannerBeans;
                item.setBannerList(bannerBeans);
            }
            if ("703".equals(item.getTagType()) &&
                    "4".equals(position)) {
                thirdBanners = bannerBeans;
                item.setBannerList(bannerBeans);
            }
            if ("704".equals(item.getTagType()) &&
                    "3".equals(position)) {
                fourthBanners = bannerBeans;
                item.setBannerList(bannerBeans);
            }
            if (WebBridgeKeys.HOME_PAGE_PROJECT_KEY.equals(item.getTagType()) &&
                    WebBridgeKeys.HOME_PAGE_PROJECT_KEY.equals(type)) {
                aeBanners = bannerBeans;
                item.setBannerList(bannerBeans);
            }
        }
        // A response can arrive before initView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showUser(User userBean) {
        // Other screens subscribed to "refresh_userInfo" update themselves from the loaded user.
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
    }

    protected void initView(View view) {
        // Rows must exist before the adapter is created with them.
        buildItems();
        titleBar.getLeftTextView().setVisibility(View.GONE);
        titleBar.getRightTextView().setVisibility(View.GONE);
        titleBar.getCenterTextView().setText(title);
        applyTitleColor();
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the page has no paging.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layout);
        adapter = new HomeAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Leaves the colour unchanged when there is no config or the colour string is empty. Otherwise
     * Color.parseColor needs a form such as "#RRGGBB" and throws IllegalArgumentException on
     * anything it cannot parse.
     */
    void applyTitleColor() {
        AppConfigBean appConfigBean = loadingDialog.getAppConfig();
        if (appConfigBean == null) return;
        if (!AppUtils.isEmptyOrNull(appConfigBean.getTitleFontColor())) {
            titleBar.getCenterTextView().setTextColor(Color.parseColor(appConfigBean.getTitleFontColor()));
        }
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // Tab configs may have changed, so the rows are rebuilt. The banner fields are kept, so
        // lists already loaded are reused by the new rows.
        if ("appConfigUpdate".equals(event.getKey())) {
            buildItems();
            applyTitleColor();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true clears every list first, so all configured rows are fetched again.
        refreshData(true);
    }

    /**
     * Configures the carousel, hands it the image URLs and the click listener, and starts it.
     * start() comes last so the other settings apply to the images.
     */
    void setupBanner(Banner banner, List<String> datas, OnBannerListener listener) {
        banner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(6)
                .setOnBannerListener(listener)
                .setImages(datas)
                .start();
    }

    /**
     * 刷新首页数据
     */
    protected void refreshData(boolean isRefresh) {
        // Empties the lists the fields currently point to, which are also the lists the rows hold.
        if (isRefresh) {
            topBanners.clear();
            secondBanners.clear();
            fourthBanners.clear();
            thirdBanners.clear();
            aeBanners.clear();
        }

        // Collects position codes only for configured rows whose list is empty. For example, with
        // configs 701 and 703, topBanners filled and thirdBanners empty, types ends as ["4"].
        // Configs with other tags add nothing.
        List<AppTabConfigBean> tabConfigs = loadingDialog.getTabConfigs("7");
        List<String> types = new ArrayList<>();
        for (AppTabConfigBean tabConfig : tabConfigs) {
            if ("701".equals(tabConfig.getTagType())) {
                if (topBanners.size() == 0) {
                    types.add("1");
                }

            } else if ("702".equals(tabConfig.getTagType())) {
                if (secondBanners.size() == 0) {
                    types.add("2");
                }

            } else if ("703".equals(tabConfig.getTagType())) {
                if (thirdBanners.size() == 0) {
                    types.add("4");
                }

            } else if ("704".equals(tabConfig.getTagType())) {
                if (fourthBanners.size() == 0) {
                    types.add("3");
                }
            }
        }
        // Batched request for the 701–704 rows; the presenter replies per position through
        // showBanners.
        requestBanners(types);
        // The project list is requested on its own through loadBanners. It is answered in
        // showBanners by type, not by position code.
        if (!isPresenterNull() && aeBanners.size() == 0 && AppFlavorChecker.isProjectFlavor())
            ((HomePresenter) presenter).loadBanners(getActivity(), "3", WebBridgeKeys.HOME_PAGE_PROJECT_KEY, "-1");

    }

    void buildItems() {
        List<AppTabConfigBean> tabConfigs = loadingDialog.getTabConfigs("7");
        // Orders configs by getSort parsed as an integer, ascending: sorts "3" and "1" give "1"
        // then "3". A non-numeric sort value throws NumberFormatException.
        Collections.sort(tabConfigs, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                AppTabConfigBean p1 = (AppTabConfigBean) o1;
                AppTabConfigBean p2 = (AppTabConfigBean) o2;
                return Integer.valueOf(p1.getSort()) - Integer.valueOf(p2.getSort());
            }
        });
        // Each new row keeps a reference to the current field list, so a later showBanners must
        // update both the field and the row, as it does.
        items.clear();
        for (AppTabConfigBean tabConfig : tabConfigs) {
            if ("701".equals(tabConfig.getTagType())) {
                // The numbers 2, 3, 4, 5 and 7 pair with the item types registered in HomeAdapter
                // and switched on in bindItem.
                items.add(new HomeMultipleBean(2, tabConfig.getTagType(), topBanners, false));

            } else if ("702".equals(tabConfig.getTagType())) {
                items.add(new HomeMultipleBean(3, tabConfig.getTagType(), secondBanners, false));

            } else if ("703".equals(tabConfig.getTagType())) {
                items.add(new HomeMultipleBean(4, tabConfig.getTagType(), thirdBanners, false));

            } else if ("704".equals(tabConfig.getTagType())) {
                items.add(new HomeMultipleBean(5, tabConfig.getTagType(), fourthBanners, false));

            }
        }
        // The project row always goes after the sorted config rows.
        if (AppFlavorChecker.isProjectFlavor())
            items.add(new HomeMultipleBean(7, WebBridgeKeys.HOME_PAGE_PROJECT_KEY, aeBanners, false));
    }

    void requestBanners(List<String> types) {
        // Skips the call when there is no presenter or every configured row already has data.
        if (!isPresenterNull() && types.size() != 0) {
            ((HomePresenter) presenter).loadBannerList(getActivity(), "0", "1", types);
        }
    }

    void requestHomeData() {
        // The answer arrives through showUser.
        if (!isPresenterNull()) {
            ((HomePresenter) presenter).loadUserInfo(getActivity());
        }


    }

    /**
     * Types 3, 4, 5 and 7 share one layout and differ only in layout manager, image mode and click
     * listener.
     */
    class HomeAdapter extends BaseMultiItemQuickAdapter {

        Context context;

        public HomeAdapter(Context context, List<HomeMultipleBean> data) {
            super(data);
            this.context = context;
            addItemType(2, R.layout.item_home_multiple_banner);
            addItemType(3, R.layout.item_home_multiple_business);
            addItemType(4, R.layout.item_home_multiple_business);
            addItemType(5, R.layout.item_home_multiple_business);
            addItemType(7, R.layout.item_home_multiple_business);
        }

        @Override
        public void convert(BaseViewHolder helper, Object itemData) {
            bindItem(helper, (HomeMultipleBean) itemData);
        }


        protected void bindItem(BaseViewHolder helper, HomeMultipleBean item) {
            switch (item.getItemType()) {
                case 2:
                    Banner banner = helper.getView(R.id.banner);
                    // An empty list hides the carousel, so a row with no data takes no space.
                    if (item.getBannerList().size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        List<String> datas = new ArrayList<>();
                        for (int i = 0; i < item.getBannerList().size(); i++) {
                            bannerIndex = i;
                            BannerBean model = (BannerBean) item.getBannerList().get(i);
                            datas.add(model.getImageUrl());
                            // grow the banner to the tallest loaded image
                            Glide.with(getActivity()).asBitmap().load(model.getImageUrl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int scaledHeightForScreen = AppUtils.getScaledHeightForScreen(resource);
                                    if (scaledHeightForScreen > maxBannerHeight) {
                                        maxBannerHeight = scaledHeightForScreen;
                                    }
                                    if (bannerIndex == item.getBannerList().size() - 1) {
                                        ViewGroup.LayoutParams params = banner.getLayoutParams();
                                        params.height = maxBannerHeight;
                                        banner.setLayoutParams(params);
                                    }
                                }
                            });
                        }
                        setupBanner(banner, datas, bannerClickListener);
                    }
                    break;
                case 4:
                    RecyclerView recyclerView3 = helper.getView(R.id.recycleview);
                    // Column count equals the entry count when there are 1 to 3 entries, else 4.
                    // For example, 2 entries give 2 columns, 6 give 4, and an empty list also
                    // gives 4.
                    int count3 = item.getBannerList().size() < 4 && item.getBannerList().size() != 0 ? item.getBannerList().size() : 4;
                    recyclerView3.setLayoutManager(new GridLayoutManager(getActivity(), count3));//竖向多个item的同时显示
                    BannerImageAdapter adapter3 = new BannerImageAdapter(getActivity(), item.getBannerList(), 5);
                    adapter3.setOnItemClickListener(thirdItemClickListener);
                    recyclerView3.setAdapter(adapter3);
                    break;
                case 5:
                    // 701–704 and the project row differ in layout: 704 is a single column and 702
                    // a 2-column grid.
                    bindTabTitle(helper, item.getTagType());
                    RecyclerView recyclerView4 = helper.getView(R.id.recycleview);
                    recyclerView4.setLayoutManager(new LinearLayoutManager(getActivity()));
                    BannerImageAdapter adapter4 = new BannerImageAdapter(getActivity(), item.getBannerList(), 0);
                    adapter4.setOnItemClickListener(fourthItemClickListener);
                    recyclerView4.setAdapter(adapter4);
                    break;
                case 3:
                    bindTabTitle(helper, item.getTagType());
                    RecyclerView recyclerView = helper.getView(R.id.recycleview);
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));//竖向多个item的同时显示
                    BannerImageAdapter adapter = new BannerImageAdapter(getActivity(), item.getBannerList(), 5);
                    // The project tag routes taps to aeBanners; any other tag reaching this case
                    // uses secondBanners.
                    adapter.setOnItemClickListener(item.getTagType().equals(WebBridgeKeys.HOME_PAGE_PROJECT_KEY) ? aeItemClickListener : secondItemClickListener);
                    recyclerView.setAdapter(adapter);
                    break;
                case 7:
                    bindTabTitle(helper, item.getTagType());
                    RecyclerView recyclerView5 = helper.getView(R.id.recycleview);
                    recyclerView5.setLayoutManager(new GridLayoutManager(getActivity(), 2));//竖向多个item的同时显示
                    BannerImageAdapter adapter5 = new BannerImageAdapter(getActivity(), item.getBannerList(), 5);
                    adapter5.setOnItemClickListener(item.getTagType().equals(WebBridgeKeys.HOME_PAGE_PROJECT_KEY) ? aeItemClickListener : secondItemClickListener);
                    recyclerView5.setAdapter(adapter5);

                    break;
            }
        }
    }

    /**
     * The project tag first gets a fixed heading. Then any config with the same tag, a non-empty
     * nav name and isShowColumn "1" sets the heading and shows it, replacing the fixed one.
     * Without a match the heading's visibility is left unchanged.
     */
    void bindTabTitle(BaseViewHolder vh, String type) {
        if (type.equals(WebBridgeKeys.HOME_PAGE_PROJECT_KEY)) {
            vh.setText(R.id.text, "晨星坊").setVisible(R.id.ll, true);
        }
        List<AppTabConfigBean> tabConfigs = loadingDialog.getTabConfigs("7");
        for (AppTabConfigBean bean : tabConfigs) {
            if (type.equals(bean.getTagType())&&!AppUtils.isEmptyOrNull(bean.getNavName())) {
                if ("1".equals(bean.getIsShowColumn())) {
                    vh.setText(R.id.text, bean.getNavName()).setVisible(R.id.ll, true);
                }
            }
        }
    }

    /**
     * Hands this fragment to the presenter as its BannerView, so presenter results come back
     * through showBanners, showUser and the other callbacks.
     */
    public BannerView asView() {
        return this;
    }
}
