/*
 * Lets the user pick a recharge amount from a two-column grid and start payment for it. On
 * creation the presenter is asked for the recharge options and for permission data, whose
 * description fills the tip text; on every resume it is asked for the balance. Results come back
 * through the WalletRechargeView callbacks. Tapping an option stores it in selectedRecharge and
 * marks it in the adapter's flag list. The pay button then either opens a dialog that leads to the
 * VIP page or asks the presenter to create an order.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.ui.bean.WalletRechargeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.WalletRechargeApi;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.WalletRechargePresenter;
import unnamed.DialogUtils;
import unnamed.ModelFactory;
import unnamed.MvpView;
import unnamed.WalletRechargeRequest;
import unnamed.WalletRechargeView;

@Route(path = "/ui/activity/WalletRechargeActivity")
public class WalletRechargeActivity extends BaseActivity implements WalletRechargeView {

    /**
     * Gets a two-column grid layout in initData, but its adapter is only set when showRecharges
     * delivers the options.
     */
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_amt)
    TextView tvAmt;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Null until an option is tapped; pay stops with a toast while it is null.
     */
    WalletRechargeBean selectedRecharge;

    /**
     * showRecharges replaces this list, and the same list is given to the adapter, so click
     * positions index it directly.
     */
    List<WalletRechargeBean> rechargeList = new ArrayList<>();

    /**
     * Marks only the tapped option as selected and redraws every item, so the previous choice
     * loses its highlight.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            selectedRecharge = rechargeList.get(position);
            WalletRechargeAdapter adap = (WalletRechargeAdapter) adapter;
            adap.selectItem(position);
            adap.notifyDataSetChanged();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    public String getTitleText() {
        return "充值";
    }


    @Override
    public ModelFactory getModel() {
        return createModel();
    }


    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A span count of 2 lays out the options two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

    }


    @Override
    public void initView() {
        // Options and permission are fetched once here; the "1" is the same account type that pay
        // passes when creating the order.
        if (isDetached()) {
            return;
        }
        ((WalletRechargePresenter) presenter).loadRechargeList(this, "1");
        ((WalletRechargePresenter) presenter).loadPermission(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is refetched on each resume.
        if (isDetached()) {
            return;
        }
        ((WalletRechargePresenter) presenter).loadAccount((Context) this);
    }

    public WalletRechargeApi createModel() {
        return new WalletRechargeRequest();
    }

    public WalletRechargePresenter createPresenter() {
        return new WalletRechargePresenter();
    }


    public WalletRechargeView createView() {
        return this;
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String url) {
        // The received string is opened as a URL through openWebPage under a fixed title.
        openWebPage("支付", url);
    }

    @Override
    public void showRecharges(List<WalletRechargeBean> beans) {
        // Each call builds a fresh adapter whose flags all start false, so no option is
        // highlighted after a reload.
        this.rechargeList = beans;

        WalletRechargeAdapter adapter = new WalletRechargeAdapter(beans);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAccount(WalletAccountBean account) {
        tvAmt.setText(account.getCashAmt());
        // Sets the balance label together with the amount.
        tvName.setText("当前余额(元)");

    }

    @Override
    public void showPermission(WalletPermissionBean permission) {
        // permission and its data must be non-null, because getData is called without a check.
        tvTip.setText(permission.getData().getCashRechargeDesc());
    }

    @Override
    public void showNetError() {
        super.postNetFail();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @OnClick(R.id.btn_onNext)
    public void pay() {
        if (selectedRecharge == null) {
            showToast("请选择充值金额");
            return;
        }

        // Options tied to a merchant level send the user to the VIP page instead of paying
        if (!AppUtils.isLevelAtLeast(selectedRecharge.getLevelCode())) {
            // The dialog shows the option's description. Its listener ignores the clicked index
            // and routes to VipActivity with the option's level code, sent as an empty string when
            // null.
            DialogUtils.showRechargeTextDialog(getSupportFragmentManager(),
                    this, selectedRecharge.getDesc(), new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onClicked(int index) {
                            ARouter.getInstance().build("/ui/activity/VipActivity")
                                    .withString("merchantLevelCode", AppUtils.emptyIfNull(selectedRecharge.getLevelCode())).navigation();
                        }
                    });

            // No order is created when the level check fails.
            return;
        }


        if (isDetached()) {
            return;
        }
        ((WalletRechargePresenter) presenter).createRechargeOrder(this, selectedRecharge.getProductId(), "1");

    }


    class WalletRechargeAdapter extends BaseQuickAdapter<WalletRechargeBean, BaseViewHolder> {

        /**
         * One flag per option, in data order; after selectItem at most one is true.
         */
        List<Boolean> selectedFlags = new ArrayList<>();

        public WalletRechargeAdapter(@Nullable List<WalletRechargeBean> data) {
            super(R.layout.item_wallet_recharge, data);

            // data must be non-null here because its size is read. The flag count is fixed when
            // the adapter is built, to match the list passed in.
            for (int i = 0; i < data.size(); i++) {
                selectedFlags.add(false);
            }

        }

        /**
         * Sets the flag at position and clears all the others; a position outside the list clears
         * every flag.
         */
        public void selectItem(int position) {

            if (selectedFlags != null) {
                for (int i = 0; i < selectedFlags.size(); i++) {
                    if (position == i) {
                        selectedFlags.set(i, true);
                    } else {
                        selectedFlags.set(i, false);
                    }

                }
            }

        }

        @Override
        protected void convert(BaseViewHolder helper, WalletRechargeBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, WalletRechargeBean recharge) {

            // getLayoutPosition is used as the data index, which works because no header row is
            // added to this adapter.
            boolean isSelect = selectedFlags.get(holder.getLayoutPosition());
            TextView textView = holder.getView(R.id.tv);
            // Shows the option's amount, or an empty string when it is null.
            textView.setText(AppUtils.emptyIfNull(recharge.getAmt()));
            // Selected options get white text on the select shape; the others get text_color on
            // the normal shape.
            if (isSelect) {
                textView.setBackground(AppUtils.getContextDrawable(WalletRechargeActivity.this,R.drawable.bg_item_wallet_recharge_select_shape));
                textView.setTextColor(Color.WHITE);
            } else {
                int color=AppUtils.getContextColor(WalletRechargeActivity.this,R.color.text_color);
                textView.setBackground(AppUtils.getContextDrawable(WalletRechargeActivity.this,R.drawable.bg_item_wallet_recharge_normal_shape));
                textView.setTextColor(color);
            }


        }
    }

}
