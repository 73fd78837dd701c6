/*
 * Shows the wallet screen: the cash balance, recharge and withdraw buttons, and a list of record
 * entries that each open a record screen. A presenter fills the screen in through the
 * WalletAccountView callbacks. loadPermission runs from initView and decides which sections and
 * entries appear. loadAccount runs on every onResume and on a "refresh_wallet" event, and redraws
 * the balance. walletConfigs is shared by the click listener and the adapter, so list positions
 * line up with the entries and their tags. initData must run before showPermission, because
 * showPermission notifies the adapter that initData creates.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletBean;
import com.zalvidex.jipai.ui.bean.WalletConfigBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.WalletApi;
import unnamed.MerchantAccountRequest;
import unnamed.ModelFactory;
import unnamed.StatusBarHelper;
import unnamed.MvpView;
import unnamed.WalletAccountView;
import unnamed.WalletPresenter;

/**
 * Registered with ARouter under this path, so other screens can open it by route string as well as
 * by class.
 */
@Route(path = "/ui/activity/WalletActivity")
public class WalletActivity extends BaseActivity implements WalletAccountView {


    /**
     * Filled by showAccount with the account's cash amount.
     */
    @BindView(R.id.tv_wallet)
    TextView tvWallet;

    /**
     * Built in initData over walletConfigs; showPermission notifies it unconditionally, so it must
     * exist by then.
     */
    WalletConfigAdapter adapter;

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Entries in display order, each with a tag: 0 opens income and expenditure, 1 opens recharge
     * records, 2 opens withdraw records. initData adds tag 0 first, then showPermission appends 2
     * and then 1, so the order is 0, 2, 1 when both are enabled.
     */
    List<WalletConfigBean> walletConfigs = new ArrayList<>();

    /**
     * Dispatches by the entry's tag rather than its position, because the entries that exist
     * depend on permissions. For example, with only recharge enabled, position 1 holds tag 1. The
     * position indexes walletConfigs directly because the adapter was built on that same list.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            if (walletConfigs.get(position).getTag() == 0) {
                WallerIncomeExpenditureActivity.start(WalletActivity.this, "1");
            }
            if (1 == walletConfigs.get(position).getTag()) {
                // The "1" is stored as the accountType extra that WalletRechargeRecordActivity
                // reads each time it loads a page.
                WalletRechargeRecordActivity.start(WalletActivity.this, "1");
            }
            if (2 == walletConfigs.get(position).getTag()) {
                gotoActivity(WalletWithdrawaRecordActivity.class);
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    /**
     * getModel, getMvpView and getPresenter return the create* results, so BaseActivity gets the
     * request model, this activity as the view, and a WalletPresenter that later presenter calls
     * are cast to.
     */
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

    public WalletApi createModel() {
        return new MerchantAccountRequest();
    }

    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Shows the message as a toast in addition to the base error handling.
        showToast(msg);
    }

    @Override
    public void showNetError() {
        super.postNetFail();
    }

    @Override
    public void showWallets(List<WalletBean> list) {

    }

    @Override
    public void showAccount(WalletAccountBean account) {
        // The cash amount is displayed as the string the bean returns.
        tvWallet.setText(account.getCashAmt());
    }

    @Override
    public void showPermission(final WalletPermissionBean permission) {
        // A null permission changes no sections and adds no entries, but the adapter below is
        // still notified.
        if (permission != null) {

            if (permission.getData().isWithdrawaEnable()) {
                // Withdrawal can be allowed while the account itself is not enabled; the section
                // then stays visible, but the button is disabled and relabelled.
                if (!permission.isEnable()) {
                    findViewById(R.id.btn_withdraw).setEnabled(false);
                    ((Button) findViewById(R.id.btn_withdraw)).setText("账户冻结中");
                }
                findViewById(R.id.rl_withdrawa).setVisibility(View.VISIBLE);
                walletConfigs.add(new WalletConfigBean("提现明细", R.drawable.icon_withdrawa_record, 2));
            } else {
                findViewById(R.id.rl_withdrawa).setVisibility(View.GONE);

            }
            if (permission.getData().isRechargeEnable()) {
                findViewById(R.id.rl_recharge).setVisibility(View.VISIBLE);
                walletConfigs.add(new WalletConfigBean("充值记录", R.drawable.icon_recharge_record, 1));
            } else {
                findViewById(R.id.rl_recharge).setVisibility(View.GONE);

            }

        }
        // Redraws the list so any entries appended above appear.
        adapter.notifyDataSetChanged();

    }
    @OnClick(R.id.btn_withdraw)
    public void withdraw(){
        gotoActivity(WithdrawActivity.class);
    }

    @OnClick(R.id.btn_recharge)
    public void recharge() {
        gotoActivity(WalletRechargeActivity.class);
    }


    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Uses the same colour as the title bar set in initData, so the status bar and title bar
        // read as one band.
        StatusBarHelper.with(this).lightFont().setBackgroundAlpha(1).setColor(AppUtils.getContextColor(this, R.color.btn_hight_color));

    }

    @Override
    public String getTitleText() {
        return "钱包";
    }

    @Override
    public int getTitleTextColor() {
        return Color.WHITE;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setBackgroundColor(AppUtils.getContextColor(this, R.color.btn_hight_color));
        titleBar.getButtomLine().setVisibility(View.GONE);
        // The income and expenditure entry does not depend on permissions, so it is added before
        // they are known.
        walletConfigs.add(new WalletConfigBean("收支明细", R.drawable.icon_income_expenditure, 0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this,45));
        adapter = new WalletConfigAdapter(walletConfigs);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Permissions are requested once here, while the balance is requested again on every
        // resume.
        if (isDetached()) {
            return;
        }
        ((WalletPresenter) presenter).loadPermission(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the balance whenever the screen returns to the foreground.
        loadWalletInfo();
    }

    void loadWalletInfo() {
        if (isDetached()) {
            return;
        }
        ((WalletPresenter) presenter).loadAccount((Context) this);
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        // Lets another component force a balance reload through this event key without the
        // activity resuming.
        if ("refresh_wallet".equals(event.getKey())) {
            loadWalletInfo();
        }
    }

    public WalletAccountView createView() {
        // The activity is its own view, receiving the presenter's callbacks.
        return this;
    }

    /**
     * Binds each entry's title and icon into an item_my_fragment row; click handling is attached
     * in initData.
     */
    class WalletConfigAdapter extends BaseQuickAdapter<WalletConfigBean, BaseViewHolder> {

        public WalletConfigAdapter(@Nullable List<WalletConfigBean> data) {
            super(R.layout.item_my_fragment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletConfigBean item) {

            helper.setText(R.id.text, item.getTitle())
                    .setImageResource(R.id.iv, item.getImageId());
        }
    }


}
