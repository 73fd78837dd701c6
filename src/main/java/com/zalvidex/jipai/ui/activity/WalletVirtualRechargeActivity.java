/*
 * Lets the user pick a recharge package and start paying for it. initView asks the presenter for
 * the package list (with "3") and for the permission text; onResume reloads the balance each time.
 * showRecharges stores the list and builds a RechargeAdapter that keeps one selection flag per
 * package. A tap records selectedRecharge and sets only that flag. pay() requires a selection and
 * checks the package's level code: on failure it shows a dialog leading to the VIP page, otherwise
 * it asks the presenter to create an order. showMessage opens the returned string in a web page.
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
import com.blankj.utilcode.util.SpanUtils;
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
import unnamed.WalletRechargePresenter;
import unnamed.DialogUtils;
import unnamed.WalletRechargeRequest;
import unnamed.WalletRechargeView;

@Route(path = "/ui/activity/WalletVirtualRechargeActivity")
public class WalletVirtualRechargeActivity extends BaseActivity implements WalletRechargeView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * This field is null until a row is tapped, and pay() refuses to continue while it is null.
     */
    WalletRechargeBean selectedRecharge;
    List<WalletRechargeBean> recharges = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A grid with two columns: each package is shown as one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initView() {
        // Both requests start together, so the package grid and the tip text can arrive in either
        // order.
        if (!isDetached()) {
            ((WalletRechargePresenter) presenter).loadRechargeList(this, "3");
            ((WalletRechargePresenter) presenter).loadPermission(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isDetached()) {
            ((WalletRechargePresenter) presenter).loadAccount((Context) this);
        }
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public WalletRechargePresenter getPresenter() {
        return new WalletRechargePresenter();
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
    public void showMessage(String message) {
        // The message string is opened as a web page titled "支付".
        openWebPage("支付", message);
    }

    @Override
    public void showRecharges(List<WalletRechargeBean> beans) {
        // recharges must be the same list as the adapter's data, because the click listener
        // indexes recharges by adapter position.
        recharges = beans;
        // A new adapter is built for every list, so all of its selection flags start as false.
        RechargeAdapter adapter = new RechargeAdapter(beans);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAccount(WalletAccountBean bean) {
        tvAmt.setText(bean.getVirtualAmt());
        tvName.setText("当前余额(" + bean.getVirtualName() + ")");
    }

    @Override
    public void showPermission(WalletPermissionBean bean) {
        tvTip.setText(bean.getData().getVirtualRechargeDesc());
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    public WalletRechargeApi getModel() {
        return new WalletRechargeRequest();
    }

    @Override
    public WalletRechargeView getMvpView() {
        return this;
    }

    class RechargeAdapter extends BaseQuickAdapter<WalletRechargeBean, BaseViewHolder> {
        /**
         * Holds one flag per package, at the same index as the adapter data. The constructor fills
         * it with false values.
         */
        List<Boolean> selections = new ArrayList<>();

        /**
         * Example: with 3 flags and position 1 the flags become [false, true, false]. A position
         * outside the list clears all flags.
         */
        public void selectPosition(int position) {
            if (selections != null) {
                for (int i = 0; i < selections.size(); i++) {
                    selections.set(i, position == i);
                }
            }
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, WalletRechargeBean bean) {
            bindItem(baseViewHolder, bean);
        }

        public RechargeAdapter(List<WalletRechargeBean> data) {
            super(R.layout.item_wallet_recharge, data);
            // The flag count equals the list size at construction time. Rows added later would
            // have no flag for bindItem to read.
            for (int i = 0; i < data.size(); i++) {
                selections.add(false);
            }
        }

        protected void bindItem(BaseViewHolder holder, WalletRechargeBean item) {
            // The holder's layout position indexes the flags, so the highlight follows the row the
            // user tapped.
            boolean isSelect = selections.get(holder.getLayoutPosition());
            TextView textView = (TextView) holder.getView(R.id.tv);
            if (isSelect) {
                textView.setBackground(AppUtils.getContextDrawable(WalletVirtualRechargeActivity.this, R.drawable.bg_item_wallet_recharge_select_shape));
                // There are three layouts. Without a recharge text, the top line shows only the
                // give text. Without a give text, it shows only the recharge text. With both, it
                // shows them joined by "+". For example, recharge "100", give "20" and amount "98"
                // become "100+20", then a new line with "售价98".
                if (AppUtils.isEmptyOrNull(item.getRecharge())) {
                    applySpanText(textView,
                            AppUtils.emptyIfNull(item.getAmt()),
                            "",
                            AppUtils.emptyIfNull(item.getGive()),
                            Color.WHITE,
                            Color.WHITE,
                            Color.WHITE);
                } else if (AppUtils.isEmptyOrNull(item.getGive())) {
                    applySpanText(textView,
                            AppUtils.emptyIfNull(item.getAmt()),
                            AppUtils.emptyIfNull(item.getRecharge()),
                            "",
                            Color.WHITE, Color.WHITE, Color.WHITE);
                } else {
                    // The selected cell draws every segment in white on the selected background
                    // drawable.
                    applySpanText(textView,
                            AppUtils.emptyIfNull(item.getAmt()),
                            AppUtils.emptyIfNull(item.getRecharge()) + "+",
                            AppUtils.emptyIfNull(item.getGive()),
                            Color.WHITE,
                            Color.WHITE,
                            Color.WHITE);
                }
            } else {
                int recharge_amt_color = AppUtils.getContextColor(WalletVirtualRechargeActivity.this, R.color.text_color);
                // The recharge segment uses a fixed hex colour, while the amount and give segments
                // take their colours from resources.
                int recharge_color = Color.parseColor("#414852");
                int give_color = AppUtils.getContextColor(WalletVirtualRechargeActivity.this, R.color.btn_hight_color);
                textView.setBackground(AppUtils.getContextDrawable(WalletVirtualRechargeActivity.this, R.drawable.bg_item_wallet_recharge_normal_shape));
                if (AppUtils.isEmptyOrNull(item.getRecharge())) {
                    applySpanText(textView,
                            AppUtils.emptyIfNull(item.getAmt()),
                            "",
                            AppUtils.emptyIfNull(item.getGive()),
                            recharge_amt_color,
                            recharge_color,
                            give_color);
                } else if (AppUtils.isEmptyOrNull(item.getGive())) {
                    applySpanText(textView,
                            AppUtils.emptyIfNull(item.getAmt()),
                            AppUtils.emptyIfNull(item.getRecharge()),
                            "",
                            recharge_amt_color, recharge_color, give_color);
                } else {
                    applySpanText(textView,
                            AppUtils.emptyIfNull(item.getAmt()),
                            AppUtils.emptyIfNull(item.getRecharge()) + "+",
                            AppUtils.emptyIfNull(item.getGive()),
                            recharge_amt_color,
                            recharge_color,
                            give_color
                    );
                }
            }
        }
    }

    /**
     * price ends up on the second line in the smallest size (12), and amt plus appendText form the
     * first line in size 15. The recharge and give colours apply to the first line, and priceColor
     * applies to the second.
     */
    void applySpanText(TextView fromTv, String price, String amt, String appendText, int priceColor, int recharge_color, int give_color) {
        SpanUtils.with(fromTv)
                .append(amt)
                .setFontSize(15, true)
                .setForegroundColor(recharge_color)
                .append(appendText + "\n")
                .setFontSize(15, true)
                .setForegroundColor(give_color)
                .append("售价" + price)
                .setFontSize(12, true)
                .setForegroundColor(priceColor)
                .create();
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // position is valid for recharges because that list is the same one the tapped adapter
            // displays.
            selectedRecharge = recharges.get(position);
            ((RechargeAdapter) baseQuickAdapter).selectPosition(position);
            // Rebinding every row removes the highlight from the previously selected cell.
            baseQuickAdapter.notifyDataSetChanged();
        }
    };


    @OnClick(R.id.btn_onNext)
    public void pay() {
        if (selectedRecharge == null) {
            showToast("请选择充值金额");
            return;
        }
        // When the level check fails, a dialog shows the package's description and no order is
        // created. The return stops pay() here.
        if (!AppUtils.isLevelAtLeast(selectedRecharge.getLevelCode())) {
            DialogUtils.showRechargeTextDialog(getSupportFragmentManager(), this,
                    selectedRecharge.getDesc(),
                    new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onClicked(int which) {
                            // The dialog button opens the VIP page with the package's level code;
                            // a null code is sent as an empty string.
                            ARouter.getInstance()
                                    .build("/ui/activity/VipActivity")
                                    .withString("merchantLevelCode",
                                            AppUtils.emptyIfNull(selectedRecharge.getLevelCode()))
                                    .navigation();
                        }
                    });
            return;
        }
        // The order is created with the package's product id and the same "3" that was used to
        // load the list.
        if (!isDetached()) {
            ((WalletRechargePresenter) presenter).createRechargeOrder(this,
                    selectedRecharge.getProductId(),      //充值产品id
                    "3");
        }
    }


    @Override
    public String getTitleText() {
        return "充值";
    }
}
