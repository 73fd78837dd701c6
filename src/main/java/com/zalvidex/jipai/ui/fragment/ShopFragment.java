/*
 * Shows a shop screen on the app's MVP fragment base. getPresenter, getModel and getMvpView give
 * the base class a BlankPresenter, a BlankModel and this fragment as the view. newInstance stores
 * the title. initViews binds the views, and loadData then fills the title bar and gives the list a
 * vertical linear layout. Presenter errors appear as a toast, and network errors go on through
 * postNetFailEvent. The status bar is set up again each time the fragment becomes visible.
 */
package com.zalvidex.jipai.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.ui.activity.RateActivity;
import com.zalvidex.jipai.ui.activity.VipActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;
import com.zalvidex.jipai.ui.bean.User;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppParams;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankModel;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.BlankPresenter;
import unnamed.MvpView;

public class ShopFragment extends BaseFragment implements BlankView {
    private static final String posUrl = "https://app.posplatform.example/am-user-center-appweb/app/posView/pos";

    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    String title;

    /**
     * 初始化Presenter
     */
    @Override
    public BasePresenter getPresenter() {
        return createShopPresenter();
    }

    @Override
    public ModelFactory getModel() {
        return createShopModel();
    }

    @Override
    public MvpView getMvpView() {
        return getShopView();
    }

    public BlankApi createShopModel() {
        return new BlankModel();
    }

    public BlankPresenter createShopPresenter() {
        return new BlankPresenter();
    }

    /**
     * Returns this fragment, so the presenter's callbacks arrive at showError and showNetError
     * below.
     */
    public BlankView getShopView() {
        return this;
    }

    /**
     * 实现BlankView
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showNetError() {
        // Network failures are not shown here; they are passed on as the shared net-fail event.
        postNetFailEvent();
    }

    /**
     * The title is kept in a field and also in the fragment arguments, so a fragment rebuilt by the
     * system can read it back.
     */
    public static ShopFragment newInstance(String title) {
        ShopFragment fragment = new ShopFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        // setupViews dereferences titleBar and recyclerView, so this binding must run before
        // loadData.
        ButterKnife.bind(this, v);
    }

    @Override
    public void loadData(View v, Bundle savedInstanceState) {
        setupViews();
        initMenuItems();
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        // The base class handles the visibility change first. The status bar is then set up again
        // only on becoming visible, not on being hidden.
        super.onUserVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            initStatusBar();
        }
    }

    protected void setupViews() {
        // The argument is read only when the field is unset. A title passed in as null stays null
        // in both places, and the centre text then shows as empty.
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
        }
        titleBar.getCenterTextView().setText(title);
        // Hides the left text of the title bar, so this screen shows no left-side label.
        titleBar.getLeftTextView().setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    protected void initMenuItems() {
        List<String> menuItems = new ArrayList<>();
        menuItems.add("费率");
        menuItems.add("会员");
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (position == 0)
                navigateTo(RateActivity.class);
            if (position == 1) {
                navigateTo(VipActivity.class);
            }
            if (position == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("url", posUrl + "?accessId=" + User.getInstance().accessId + "&oemId=" + AppParams.getOemId() + "&merchantId=" + User.getInstance().merchantId);
                bundle.putString("title", "");
                navigateTo(WebViewActivity.class, bundle);
            }
        }
    };

    class ShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ShopAdapter(List<String> data) {
            super(R.layout.item_shop_fragment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv, item);
        }
    }
}
