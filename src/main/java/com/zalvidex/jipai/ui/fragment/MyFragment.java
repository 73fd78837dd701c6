/*
 * Builds the account page from the AppConfigBean and tab configs read from loadingDialog. The page
 * has a header with avatar, nickname and level, a row of at most three card entries, a navigation
 * list or grid, a banner and a cashier button. Each time the page becomes visible it re-tints the
 * status bar and asks MyPagePresenter for user data, wallet amounts and banners; results come back
 * through the UserBannerView callbacks showJsonResult, showUser and showBanners. The card and list
 * adapters store their value text views in fields, and those callbacks and handleMessageEvent
 * later write into them. ButterKnife binding in initViews(View, Bundle) must come before
 * initViews(View), and refreshBannerVisibility must set hasBannerTag before loadBanners can fetch
 * anything.
 */
package com.zalvidex.jipai.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.activity.CardListActivity;
import com.zalvidex.jipai.ui.activity.NetConfigActivity;
import com.zalvidex.jipai.ui.activity.SettingActivity;
import com.zalvidex.jipai.ui.activity.UserInfoActivity;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.BannerBean;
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
import unnamed.BannerImageLoader;
import unnamed.ModelFactory;
import unnamed.BasePresenter;
import unnamed.MvpView;
import unnamed.MyPageApi;
import unnamed.DialogUtils;
import unnamed.HomeDataModel;
import unnamed.GlideImageLoader;
import unnamed.RoutePaths;
import unnamed.PrefsHelper;
import unnamed.AppUtils;
import unnamed.StatusBarHelper;
import unnamed.MyPagePresenter;
import unnamed.UserBannerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Implements UserBannerView so getMvpView can hand this fragment to the presenter as its view, and
 * OnTitleBarListener so title bar taps reach onClicked.
 */
public class MyFragment extends BaseFragment implements UserBannerView, CommonTitleBar.OnTitleBarListener {

    /**
     * Fields marked with BindView stay null until ButterKnife.bind runs in initViews(View,
     * Bundle); everything that touches them, starting with initViews(View), depends on that call
     * coming first.
     */
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    /**
     * Hidden when the header uses a non-white solid color or a complete gradient, or when there
     * are no card entries; otherwise left as the layout defines it.
     */
    @BindView(R.id.header_bottom_line)
    View bottomLine;
    @BindView(R.id.iv_logo)
    ImageView imageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.card_recycleview)
    RecyclerView cardRecyclerView;
    /**
     * Header area that refreshNavArea paints with the configured solid color or gradient, together
     * with the title bar.
     */
    @BindView(R.id.rl_certification)
    RelativeLayout rlLayout;
    @BindView(R.id.btn_cashier)
    Button cashierBtn;

    // banner
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Second text of the navigation row with tag type "205". ListAdapter2.bindList captures it
     * only in the white-avatar flavor, and it stays null otherwise, which handleMessageEvent
     * checks before writing the certification status.
     */
    TextView certStatusView; // 认证
    /**
     * cashView, integralView and virtualView are filled by CardAdapter.bindCard for tag types
     * "203", "202" and "216"; a card row without one of these tags leaves its field null, and
     * showJsonResult skips it.
     */
    TextView cashView;
    TextView integralView;
    TextView virtualView;
    String fragmentType = "";

    /**
     * Holds the banners last passed to showBanners, in the same order as the banner images, so a
     * click position indexes the matching bean; loadBanners only requests banners while this list
     * is empty.
     */
    List<BannerBean> banners = new ArrayList<>();

    /**
     * Recomputed by refreshBannerVisibility and read by loadBanners, so banners are never
     * requested unless the area "2" tab configs contain tag type "217".
     */
    boolean hasBannerTag = false;

    /**
     * Delegates to createModel, so each call yields a new HomeDataModel.
     */
    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    /**
     * Returns this fragment, so the presenter's view callbacks land on the show methods below.
     */
    @Override
    public MvpView getMvpView() {
        return getUserBannerView();
    }

    /**
     * refreshWallet, refreshUserData and loadBanners cast the presenter to MyPagePresenter, so
     * this must keep returning one.
     */
    @Override
    public BasePresenter getPresenter() {
        return createWalletPresenter();
    }

    public MyPageApi createModel() {
        return new HomeDataModel();
    }

    public MyPagePresenter createWalletPresenter() {
        return new MyPagePresenter();
    }

    /**
     * Amounts arrive as strings, and optString turns a missing key into an empty string. Cash and
     * virtual amounts are divided by 100 before money formatting, and only cash gets the "元"
     * suffix; for example cashAmt "12345" becomes 123.45 before formatMoney. The integral amount
     * is not divided and is formatted with the pattern "0".
     */
    @Override
    public void showJsonResult(JSONObject jsonObject) {
        if (jsonObject != null) {
            String cashAmt = jsonObject.optString("cashAmt");
            String integralAmt = jsonObject.optString("integralAmt");
            String virtualAmt = jsonObject.optString("virtualAmt");
            // Each view is null until the card row carrying its tag has been bound, so a response
            // that arrives early, or for a card that is absent, is ignored for that view.
            if (cashView != null) {
                cashView.setText(AppUtils.formatMoney(AppUtils.parseDouble(cashAmt) / 100) + "元");
            }
            if (integralView != null) {
                integralView.setText(AppUtils.formatNumber(AppUtils.parseDouble(integralAmt), "0"));
            }
            if (virtualView != null) {
                virtualView.setText(AppUtils.formatMoney(AppUtils.parseDouble(virtualAmt) / 100));
            }

        }
    }

    /**
     * Network failures are passed on as an event through postNetFailEvent instead of being shown
     * here.
     */
    @Override
    public void showNetError() {
        postNetFailEvent();
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * The user argument is not read; routing through handleMessageEvent refreshes the header from
     * User.getInstance() and updates the certification text in one path.
     */
    @Override
    public void showUser(User user) {
        handleMessageEvent(new MessageEvent("refresh_userInfo"));
    }

    /**
     * Replaces the banner content, then measures every image to size the banner to the tallest
     * one. Visibility follows the list size, so an empty list hides the banner even when
     * hasBannerTag is true.
     */
    @Override
    public void showBanners(List<BannerBean> list) {
        banner.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        List<String> images = new ArrayList<>();
        for (final BannerBean bannerBean : list) {
            images.add(bannerBean.getImageUrl());
        }
        banners.clear();
        banners.addAll(list);
        // Click positions reported to bannerClickListener index into banners, which was just
        // refilled in the same order as these URLs.
        banner.setImages(new ArrayList(images)).setOnBannerListener(bannerClickListener).start();
        // bannerIndex is a shared field; the loop leaves it at list.size() - 1, and each Glide
        // callback that sees that value writes the current maximum into the layout params.
        // bannerMaxHeight only grows: with scaled heights 300, 420 and 380 the banner ends at 420,
        // and a later list of shorter images does not shrink it.
        for (int i = 0; i < list.size(); i++) {
            bannerIndex = i;
            final BannerBean bannerBean = list.get(i);
            images.add(bannerBean.getImageUrl());
            Glide.with(getActivity()).asBitmap().load(bannerBean.getImageUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> resourceTransition) {

                    int height = AppUtils.getScaledHeightForScreen(bitmap);
                    if (height > bannerMaxHeight) {
                        bannerMaxHeight = height;
                    }
                    if (bannerIndex == list.size() - 1) {
                        // The cast requires the banner's parent in fragment_my to be a
                        // LinearLayout.
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                        linearParams.height = bannerMaxHeight;
                        banner.setLayoutParams(linearParams);
                    }
                }
            });
        }
    }

    public static MyFragment newInstance(String type) {
        MyFragment fragment = new MyFragment();
        fragment.fragmentType = type;
        return fragment;
    }

    /**
     * Only binds the views; loadData configures the layout afterwards through initViews(View).
     */
    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);
    }

    @Override
    public void loadData(View v, Bundle savedInstanceState) {
        initViews(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    public UserBannerView getUserBannerView() {
        return this;
    }

    /**
     * Every time the page becomes visible, all header, wallet and banner data is requested again;
     * loadBanners runs last and still does nothing once banners are loaded or when hasBannerTag is
     * false.
     */
    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            initStatusBar();
            refreshUserData();
            refreshUserInfo();
            refreshWallet();
            loadBanners();

        }
    }

    /**
     * Applies the configured header color to the status bar on top of the base tint. Head area
     * type "1" with a non-white solid color gets that color with a light font; type "2" gets a
     * gradient when both colors are set. A null config, a white solid color or a missing color
     * leaves the base tint. Color.parseColor throws IllegalArgumentException for text it cannot
     * parse, so the config colors must be in a form it accepts.
     */
    @Override
    public void initStatusBar() {
        super.initStatusBar();
        //这里可以根据项目需求重新着色
        AppConfigBean configBean = loadingDialog.getAppConfig();
        if (configBean != null) {
            if ("1".equals(configBean.getHeadAreaType()) && !AppUtils.isEmptyOrNull(configBean.getHeadAreaColor()) && !AppUtils.isWhiteColor(configBean.getHeadAreaColor())) {
                int headAreaStatusColor = Color.parseColor(configBean.getHeadAreaColor());
                StatusBarHelper.with(getActivity()).lightFont().setBackgroundAlpha(1).setColor(headAreaStatusColor);
            }
            if ("2".equals(configBean.getHeadAreaType()) && !AppUtils.isEmptyOrNull(configBean.getHeadAreaColor()) && !AppUtils.isEmptyOrNull(configBean.getHeadAreaColorChange())) {
                int headAreaStatusColor = Color.parseColor(configBean.getHeadAreaColor());
                int headAreaStatusColorChange = Color.parseColor(configBean.getHeadAreaColorChange());
                GradientDrawable gradientDrawable = AppUtils.createGradientDrawable(headAreaStatusColor, headAreaStatusColorChange);
                StatusBarHelper.with(getActivity()).lightFont().setBackgroundAlpha(1).setDrawable(gradientDrawable);
            }
        }
    }

    protected void initViews(View contentView) {

        // The right text view acts as the settings entry; onClicked reacts to its action.
        titleBar.getRightTextView().setText("设置");
        titleBar.getLeftTextView().setVisibility(View.GONE);
        titleBar.getButtomLine().setVisibility(View.GONE);
        titleBar.setListener(this);
        // The cashier permission flag is read only here, so a change only shows after this setup
        // runs again.
        cashierBtn.setVisibility(PrefsHelper.getBoolean("isCashierPermission") ? View.VISIBLE : View.GONE);

        // Banner style is 1 unless the plain-banner flavor is active, in which case it is 0.
        banner.setBannerStyle(!AppFlavorChecker.isPlainBannerFlavor() ? 1 : 0);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);

        // Both also run again on the "appConfigUpdate" event, so they must stay repeatable.
        refreshNavArea();
        refreshBannerVisibility();
    }


    /**
     * Stores the isLoadCashierWebUrl preference before opening the cashier URL.
     */
    @OnClick(R.id.btn_cashier)
    public void toCashier() {
        PrefsHelper.putValue("isLoadCashierWebUrl", true);
        openUrl(AppUtils.getCashierUrl());
    }

    /**
     * Only action 3 is handled; every other title bar action is ignored.
     */
    @Override
    public void onClicked(View view, int action, String extra) {
        // 右侧“设置”
        if (action == 3) {
            navigateTo(SettingActivity.class);
        }
    }

    /**
     * Rebuilds the navigation list, header colors and card row from the current config, and can
     * run repeatedly; removing all item decorations first keeps repeated calls from stacking
     * dividers. Nav style "2" gives a four-column grid without dividers. Any other style, or a
     * null config, gives a vertical list with a divider of height 45. Both use the area "2" tab
     * configs.
     */
    void refreshNavArea() {
        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        AppConfigBean configBean = loadingDialog.getAppConfig();
        if (configBean != null) {
            if ("2".equals(configBean.getNavClassType())) {
                //STYLE2
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
                recyclerView.setLayoutManager(manager);
                NavAdapter adapter = new NavAdapter(getTabConfigs("2"));
                adapter.setOnItemClickListener(navClickListener);
                recyclerView.setAdapter(adapter);

            } else {
                //STYLE1
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(manager);
                int mDividerHeight = 45;
                recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), mDividerHeight));
                ListAdapter2 adapter = new ListAdapter2(getTabConfigs("2"));
                adapter.setOnItemClickListener(navClickListener);
                recyclerView.setAdapter(adapter);
            }
            //根据APP配置头部区域显示，设置样式
            //头部是纯色色值
            if ("1".equals(configBean.getHeadAreaType()) && !AppUtils.isEmptyOrNull(configBean.getHeadAreaColor())) {
                // Only a non-white solid color switches to the white arrow and hides the bottom
                // line; a white header keeps the default arrow and line but still gets its
                // background set below.
                if (!AppUtils.isWhiteColor(configBean.getHeadAreaColor())) {
                    ivArrow.setImageResource(R.drawable.icon_arrow_white);
                    bottomLine.setVisibility(View.GONE);
                }
                int headAreaColorInt = Color.parseColor(configBean.getHeadAreaColor());
                rlLayout.setBackgroundColor(headAreaColorInt);
                titleBar.setBackgroundColor(headAreaColorInt);
            }
            //头部是渐变色
            if ("2".equals(configBean.getHeadAreaType())) {

                // Head area type "2" always switches to the white arrow, even when a gradient
                // color is missing and no background is applied.
                ivArrow.setImageResource(R.drawable.icon_arrow_white);
                if (!AppUtils.isEmptyOrNull(configBean.getHeadAreaColor()) && !AppUtils.isEmptyOrNull(configBean.getHeadAreaColorChange())) {
                    int headAreaColorInt = Color.parseColor(configBean.getHeadAreaColor());
                    int headAreaColorChangeInt = Color.parseColor(configBean.getHeadAreaColorChange());
                    GradientDrawable gradientDrawable = AppUtils.createGradientDrawable(headAreaColorInt, headAreaColorChangeInt);
                    rlLayout.setBackground(gradientDrawable);
                    titleBar.setBackground(gradientDrawable);
                    bottomLine.setVisibility(View.GONE);
                }
            }
            //头部文字颜色
            if (!AppUtils.isEmptyOrNull(configBean.getHeadFontColor())) {
                // The font color is applied regardless of head area type, and it also colors the
                // settings text.
                int headFontColorInt = Color.parseColor(configBean.getHeadFontColor());
                tvName.setTextColor(headFontColorInt);
                tvLevel.setTextColor(headFontColorInt);
                titleBar.getRightTextView().setTextColor(headFontColorInt);
            }
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            int mDividerHeight = 45;
            recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), mDividerHeight));
            ListAdapter2 adapter = new ListAdapter2(getTabConfigs("2"));
            adapter.setOnItemClickListener(navClickListener);
            recyclerView.setAdapter(adapter);
        }

        // Card entries come from area "1", and only the first three are shown: five entries give
        // three cards, two entries give two.
        List<AppTabConfigBean> cardList = getTabConfigs("1");
        List<AppTabConfigBean> card3List = new ArrayList<>();
        if (cardList.size() > 3) {
            for (int i = 0; i < cardList.size(); i++) {
                if (i <= 2) {
                    card3List.add(cardList.get(i));
                }
            }
        } else {
            // With three or fewer entries the original list is used as is.
            card3List = cardList;
        }
        int carSize = card3List.size();
        // GridLayoutManager rejects a span count of 0, so an empty card list uses one span.
        if (cardList.size() == 0) {//无卡数据展示，横线不需要展示
            carSize = 1;
            bottomLine.setVisibility(View.GONE);
        }
        // One span per card, so the shown cards share the row width equally.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), carSize);
        cardRecyclerView.setLayoutManager(gridLayoutManager);
        CardAdapter cardAdapter = new CardAdapter(card3List);
        // cardClickListener looks the item up again by position in getTabConfigs("1"). This
        // matches because both lists come from the same filtering and sort, and only the first
        // three positions exist.
        cardAdapter.setOnItemClickListener(cardClickListener);//设置点击事件
        cardRecyclerView.setAdapter(cardAdapter);
    }

    /**
     * bannerTag 不显示则，如banner 不显示
     */
    void refreshBannerVisibility() {
        // Reset first so a config update that drops tag "217" hides the banner again.
        hasBannerTag = false;
        // Reads loadingDialog.getTabConfigs directly, without the "207" filter and sort of this
        // class's getTabConfigs; only whether tag "217" is present matters here.
        List<AppTabConfigBean> bannerTabs = loadingDialog.getTabConfigs("2");
        for (AppTabConfigBean bean : bannerTabs) {
            if ("217".equals(bean.getTagType())) {
                hasBannerTag = true;
            }
        }
        banner.setVisibility(hasBannerTag ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ll_user_area)
    public void toUserInfo() {
        navigateTo(UserInfoActivity.class);
    }

    /**
     * @Describe 刷新用户信息
     */
    protected void refreshUserInfo() {
        // The white default avatar is used when the header has a solid non-white color and the
        // user has no merchant logo, and always in the white-avatar flavor; otherwise default_logo
        // is used. The chosen resource is passed as the placeholder for the merchant logo load.
        AppConfigBean configBean = loadingDialog.getAppConfig();
        int defaultAvatarRes = R.drawable.default_logo;
        if (configBean != null && "1".equals(configBean.getHeadAreaType()) && !AppUtils.isEmptyOrNull(configBean.getHeadAreaColor()) && !AppUtils.isWhiteColor(configBean.getHeadAreaColor())) {
            if (AppUtils.isEmptyOrNull(User.getInstance().merchantLogo)) {
                defaultAvatarRes = R.drawable.icon_white_avatar;
            }
        }
        tvName.setText(User.getInstance().userNickName);
        tvLevel.setText(User.getInstance().merchantLevelName);
        if (AppFlavorChecker.isWhiteAvatarFlavor()) {
            defaultAvatarRes = R.drawable.icon_white_avatar;
        }
        GlideImageLoader.loadImage(getActivity(), imageView, User.getInstance().merchantLogo, GlideImageLoader.NO_ANIMATE_OPTIONS.placeholder(defaultAvatarRes));
    }

    /**
     * Fetches only when banners are enabled, a presenter exists and no banners are held yet. A
     * non-empty result is therefore never fetched again, while an empty result lets the next
     * visibility change ask again.
     */
    void loadBanners() {
        if (hasBannerTag && !isPresenterNull() && banners.size() == 0) {
            ((MyPagePresenter) presenter).getBanners(getActivity(), "1");
        }
    }

    /**
     * Returns the tab configs of module "2" for the given area, with tag type "207" removed,
     * sorted ascending by their sort value parsed as an integer; a null source gives an empty
     * list. Sorting is numeric, so sort values "10", "3", "1" come out as 1, 3, 10. Each sort
     * value must be integer text, or Integer.valueOf throws NumberFormatException. Every call
     * rebuilds the list from the current config, and the click listeners call it again to map
     * adapter positions back to items.
     */
    List<AppTabConfigBean> getTabConfigs(String pageType) {
        List<AppTabConfigBean> dataBeans = new ArrayList<>();
        List<AppTabConfigBean> beans = loadingDialog.getTabConfigsByModuleAndArea("2", pageType);
        if (beans == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < beans.size(); i++) {
            if ("207".equals(beans.get(i).getTagType())) {
                continue;
            }
            dataBeans.add(beans.get(i));
        }

        //根据sort排序
        Collections.sort(dataBeans, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareBySort((AppTabConfigBean) o1, (AppTabConfigBean) o2);
            }

            public int compareBySort(AppTabConfigBean lhs, AppTabConfigBean rhs) {
                return Integer.valueOf(lhs.getSort()) - Integer.valueOf(rhs.getSort());
            }
        });
        return dataBeans;
    }

    /**
     * Vertical list row: nav name, an initially blank second text, and the icon loaded from its
     * URL.
     */
    class ListAdapter2 extends BaseQuickAdapter<AppTabConfigBean, BaseViewHolder> {
        public ListAdapter2(@Nullable List<AppTabConfigBean> data) {
            super(R.layout.item_my_fragment, data);
        }

        @Override
        public void convert(BaseViewHolder helper, AppTabConfigBean item) {
            bindList(helper, item);
        }

        protected void bindList(BaseViewHolder holder, AppTabConfigBean item) {
            holder.setText(R.id.text, item.getNavName())
                    .setText(R.id.text2, "");
            ImageView imageView = holder.getView(R.id.iv);
            GlideImageLoader.loadImage(getActivity(), imageView, item.getIconUrl());
            // The second text of the "205" row is kept so handleMessageEvent can later fill in the
            // certification status.
            if (AppFlavorChecker.isWhiteAvatarFlavor() && "205".equals(item.getTagType())) {
                certStatusView = holder.getView(R.id.text2);
            }
        }
    }

    /**
     * Binds one card per entry. Known tag types show a placeholder value and register their value
     * view for showJsonResult; other tags switch to the alternative title and hide the value.
     */
    class CardAdapter extends BaseQuickAdapter<AppTabConfigBean, BaseViewHolder> {
        public CardAdapter(List<AppTabConfigBean> data) {
            super(R.layout.item_tab_my_card_area, data);
        }

        @Override
        public void convert(BaseViewHolder helper, AppTabConfigBean item) {
            bindCard(helper, item);
        }

        protected void bindCard(BaseViewHolder holder, AppTabConfigBean item) {
            holder.setText(R.id.tv_title, item.getNavName())
                    .setText(R.id.tv_title1, item.getNavName());
            ImageView imageView = holder.getView(R.id.iv);
            GlideImageLoader.loadImage(getActivity(), imageView, item.getIconUrl());

            TextView tvDesc = holder.getView(R.id.tv_desc);
            // Tag "201" gets a fixed label and no registered view, so showJsonResult never updates
            // it.
            if ("201".equals(item.getTagType())) {
                tvDesc.setText("银行卡管理");
            } else if ("202".equals(item.getTagType())) {
                // Placeholders match the formats showJsonResult writes later: "0" for integral,
                // "0.00元" for cash and "0.00" for virtual.
                tvDesc.setText("0");
                integralView = tvDesc;
            } else if ("203".equals(item.getTagType())) {
                tvDesc.setText("0.00元");
                cashView = tvDesc;
            } else if ("216".equals(item.getTagType())) {
                tvDesc.setText("0.00");
                virtualView = tvDesc;
            } else {
                // Both titles carry the nav name, so hiding tv_title and showing tv_title1 only
                // changes which title view is used.
                holder.getView(R.id.tv_title).setVisibility(View.GONE);
                holder.getView(R.id.tv_title1).setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Grid cell for nav style "2", showing only name and icon.
     */
    class NavAdapter extends BaseQuickAdapter<AppTabConfigBean, BaseViewHolder> {
        public NavAdapter(@Nullable List<AppTabConfigBean> data) {
            super(R.layout.item_tab_my_nav_area, data);
        }

        @Override
        public void convert(BaseViewHolder helper, AppTabConfigBean item) {
            bindNav(helper, item);
        }

        protected void bindNav(BaseViewHolder holder, AppTabConfigBean item) {
            holder.setText(R.id.tv, item.getNavName());
            ImageView imageView = holder.getView(R.id.iv);
            GlideImageLoader.loadImage(getActivity(), imageView, item.getIconUrl());
        }
    }

    /**
     * The position comes from the banner and indexes banners, which showBanners fills in the same
     * order as the images.
     */
    OnBannerListener bannerClickListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            openBanner(banners.get(position));
        }
    };

    /**
     * Both nav adapters share this listener. It maps the position back through a fresh
     * getTabConfigs("2"), so it assumes the config has not changed since refreshNavArea built the
     * adapter.
     */
    OnItemClickListener navClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AppTabConfigBean item = getTabConfigs("2").get(position);
            onTabClick(item);
        }
    };
    OnItemClickListener cardClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AppTabConfigBean item = getTabConfigs("1").get(position);
            onTabClick(item);
        }
    };

    /**
     * Requests wallet amounts when a presenter exists, and does nothing otherwise.
     */
    void refreshWallet() {
        if (presenter != null) {
            ((MyPagePresenter) presenter).getWallet(getActivity());
        }
    }

    /**
     * Requests user data from the presenter; skipped when isPresenterNull reports none.
     */
    void refreshUserData() {
        if (isPresenterNull()) {
            return;
        }
        ((MyPagePresenter) presenter).getUserData(getActivity());
    }

    /**
     * Each key is checked on its own, not as an else-if chain. "appConfigUpdate" rebuilds the nav
     * area and banner visibility but does not call loadBanners, so newly enabled banners load on
     * the next visibility change.
     */
    @Override
    public void handleMessageEvent(MessageEvent event) {
        if ("refresh_userInfo".equals(event.getKey())) {
            refreshUserInfo();
            if (certStatusView != null && AppFlavorChecker.isWhiteAvatarFlavor()) {
                // Set only in the white-avatar flavor, and only once the "205" row has been bound.
                certStatusView.setText(AppUtils.getVerifyStatusText("1"));
            }
        }
        if ("refresh_wallet".equals(event.getKey())) {
            refreshWallet();
        }
        if ("appConfigUpdate".equals(event.getKey())) {
            refreshNavArea();
            refreshBannerVisibility();
        }
        if ("updateUserData".equals(event.getKey())) {
            refreshUserData();
        }
    }

    /**
     * Shared with the Glide callbacks in showBanners; bannerMaxHeight keeps the tallest scaled
     * image height seen so far.
     */
    int bannerIndex = 0;
    int bannerMaxHeight = 0;

    /**
     * Tag page type "2" marks configured web entries. Status "0" shows a toast, nav skip URL
     * "netConfig" opens NetConfigActivity, and anything else opens the skip URL as a web page,
     * passing whether skip show type is "2". All other entries need a route path for their tag
     * type; an empty path stops here before any of the special cases below, so those tags need a
     * mapping too.
     */
    void onTabClick(AppTabConfigBean navBean) {
        if (navBean == null) {
            return;
        }
        if ("2".equals(navBean.getTagPageType())) {
            if ("0".equals(navBean.getStatus())) {
                showToast("该业务已被禁用...");
                return;
            }
            if ("netConfig".equals(navBean.getNavSkipUrl())) {
                navigateTo(NetConfigActivity.class);
                return;
            }
            openWebPage(navBean.getNavName(), navBean.getNavSkipUrl(), "2".equals(navBean.getSkipShowType()));
        } else {
            String path = RoutePaths.getPath(navBean.getTagType());
            if (AppUtils.isEmptyOrNull(path)) {
                return;
            }
            // Special tag types are checked in order, and each returns after its own action.
            if ("210".equals(navBean.getTagType())) {
                share();
                return;
            }
            if ("212".equals(navBean.getTagType())) {
                openWebPage(navBean.getNavName(), "https://h5.storefront.example/h5web/helping-center.html?oemId={oemId}&token={token}&merchantId={merchantId}&appCode={appCode}#/");
                return;
            }
            if ("215".equals(navBean.getTagType())) {
                openWebPage(navBean.getNavName(), PrefsHelper.getString("serviceOnline"));
                return;
            }
            if ("219".equals(navBean.getTagType())) {
                openWebPage(navBean.getNavName(), navBean.getNavSkipUrl());
                return;
            }

            // In the card-list flavor, tag "201" opens CardListActivity with an empty type and
            // isNeedBankAccount false instead of following its route.
            if (AppFlavorChecker.isCardListFlavor()) {
                if ("201".equals(navBean.getTagType())) {
                    Bundle extras = new Bundle();
                    extras.putString("type", "");
                    extras.putBoolean("isNeedBankAccount", false);

                    navigateTo(CardListActivity.class, extras);
                    return;
                }
            }

            // The shop page opens only when the verify status text equals "已认证"; otherwise the
            // certification dialog is shown.
            if ("shop".equals(path)) {
                if ("已认证".equals(AppUtils.getVerifyStatusText("1"))) {
                    openWebPage("我的商城", "https://h5web.storefront-cn.example/h5web/pos-payee.html?oemId={oemId}&merchantId={merchantId}&appCode={appCode}#/");
                } else {
                    showCertificationDialog();
                }
                return;
            }

            if ("promotiontool".equals(path)) {
                openWebPage(navBean.getNavName(), "https://h5.storefront.example/h5web/extension.html?oemId={oemId}&token={token}&merchantId={merchantId}&tId={merchantId}&appCode={appCode}#/");
                return;
            }

            // In the white-avatar flavor, tag "205" never navigates: an unverified user gets the
            // certification dialog and a verified one gets nothing.
            if (AppFlavorChecker.isWhiteAvatarFlavor()) {
                if ("205".equals(navBean.getTagType())) {
                    if (!"已认证".equals(AppUtils.getVerifyStatusText("1"))) {
                        showCertificationDialog();
                    }
                    return;
                }
            }
            // Any entry not handled above navigates to its route path.
            ARouter.getInstance().build(path).navigation();
        }
    }

    /**
     * Two-button dialog; action type 1 routes to the face detection ID card activity, and other
     * action types do nothing here.
     */
    void showCertificationDialog() {
        DialogUtils.showTwoButtonDialog(getActivity(), "认证提示",
                "为保证账户资金安全，进行该业务之前需先完成实名认证。", "去认证", "取消",
                new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onClicked(int actionType) {
                        if (actionType == 1) {
                            ARouter.getInstance().build("/ui/activity/FaceDetectionIdCardActivity").navigation();
                        }
                    }
                });
    }

}
