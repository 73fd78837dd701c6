/*
 * Shows the user's virtual-currency balance and a list of wallet menu rows. initData adds the
 * income/expenditure row (tag 0) to the shared configs list and attaches a ConfigAdapter over that
 * list. initView asks the presenter for permissions; the showPermission callback shows or hides
 * the recharge button and may add a recharge-record row (tag 1). onResume reloads the account
 * every time the screen comes back, so showAccount refreshes the balance, name and title. A row
 * tap dispatches on the row's tag, and the recharge button opens the recharge screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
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
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletConfigBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.WalletAccountApi;
import unnamed.WalletAccountPresenter;
import unnamed.WalletAccountBindView;
import unnamed.WalletAccountServiceImpl;

@Route(path = "/ui/activity/WalletVirtualactivity")
public class WalletVirtualActivity extends BaseActivity implements WalletAccountBindView {
    /**
     * This is the same list instance that the adapter displays, so rows added to it appear after a
     * notify call.
     */
    List<WalletConfigBean> configs = new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_virtual)
    TextView tvVirtual;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        configs.add(new WalletConfigBean("收支明细", R.drawable.icon_income_expenditure, 0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The divider is created with the value 45 in addition to the context; that value sets how
        // each row is separated.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 45));
        adapter = new ConfigAdapter(configs);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Permissions are loaded once, when the view is set up, whereas the balance is reloaded on
        // every resume.
        if (!isDetached()) {
            ((WalletAccountPresenter) presenter).loadPermission(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here updates the balance after the user returns from the recharge screen.
        if (!isDetached()) {
            ((WalletAccountPresenter) presenter).loadAccount((Context) this);
        }
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public WalletAccountPresenter getPresenter() {
        return new WalletAccountPresenter();
    }

    @Override
    public void showAccount(WalletAccountBean bean) {
        tvVirtual.setText(bean.getVirtualAmt());
        // The title combines "我的" with the currency name from the account, so it changes from the
        // static getTitleText value once the account arrives.
        titleBar.getCenterTextView().setText("我的" + bean.getVirtualName());
        tvName.setText(bean.getVirtualName());
    }

    @Override
    public void showPermission(WalletPermissionBean bean) {
        // When recharge is enabled, the row is appended after the income/expenditure row, so it
        // gets position 1 and tag 1.
        if (bean.getData().isVirtualRechargeEnable()) {
            btnRecharge.setVisibility(View.VISIBLE);
            configs.add(new WalletConfigBean("充值记录", R.drawable.icon_recharge_record, 1));
        } else {
            btnRecharge.setVisibility(View.GONE);
        }
        // The adapter is created in initData. Notifying it here makes the new row and the button
        // state take effect together.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_virtual;
    }

    @Override
    public WalletAccountApi getModel() {
        return new WalletAccountServiceImpl();
    }

    @Override
    public WalletAccountBindView getMvpView() {
        return this;
    }

    /**
     * This field is assigned in initData and used again by showPermission.
     */
    ConfigAdapter adapter;

    class ConfigAdapter extends BaseQuickAdapter<WalletConfigBean, BaseViewHolder> {

        @Override
        public void convert(BaseViewHolder baseViewHolder, WalletConfigBean bean) {
            bindItem(baseViewHolder, bean);
        }

        public ConfigAdapter(List<WalletConfigBean> data) {
            super(R.layout.item_my_fragment, data);
        }

        protected void bindItem(BaseViewHolder holder, WalletConfigBean item) {
            // Each row shows the config's title in R.id.text and its drawable in R.id.iv.
            holder.setText(R.id.text, item.getTitle()).setImageResource(R.id.iv, item.getImageId());
        }
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Dispatch uses the row's tag, not its position, so rows keep their action even if
            // their order changes. A tag other than 0 or 1 does nothing.
            if (configs.get(i).getTag() == 0) {   // 收支明细
                // The "3" passed here is the same value that the recharge screen passes when it
                // loads packages and creates orders.
                WallerIncomeExpenditureActivity.start(WalletVirtualActivity.this, "3");
            }
            if (1 == configs.get(i).getTag()) {   //充值记录
                WalletRechargeRecordActivity.start(WalletVirtualActivity.this, "3");
            }
        }
    };

    @OnClick(R.id.btn_recharge)
    public void recharge() {
        gotoActivity(WalletVirtualRechargeActivity.class);
    }

    @Override
    public String getTitleText() {
        return "我的";
    }
}
