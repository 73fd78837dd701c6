/*
 * Runs the cash-withdrawal screen. initView asks the presenter for the withdraw methods, the
 * wallet account and the permission text, and the WithdrawView callbacks fill the method list, the
 * balance and the description texts. Once the methods arrive, a bound-account request follows, and
 * showBank or showThirdAccount write a description and account id into the method whose config key
 * matches. The checkbox listener keeps selectedMethods in step with the list. The withdraw button
 * checks the amount, balance and selection, then submits the amount in cents. A successful result
 * opens WithdrawStatuActivity and closes this screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.design.CheckBox;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.BankListBean;
import com.zalvidex.jipai.ui.bean.ThirdAccountBean;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.ui.bean.WithdrawaMethodBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CashWithdrawApi;
import unnamed.CashWithdrawPresenter;
import unnamed.WithdrawServiceImpl;
import unnamed.WithdrawView;
import org.greenrobot.eventbus.EventBus;

@Route(
        path = "/ui/activity/WithdrawActivity"
)
public class WithdrawActivity extends BaseActivity implements WithdrawView {
    @BindView(R.id.tv_all_amt)
    TextView tvAllAmt;
    @BindView(R.id.et_amt)
    EditText etAmt;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Created on the first showWithdrawMethods call and reused afterwards through setNewInstance.
     */
    WithdrawMethodAdapter adapter;
    /**
     * Filled by showPermission and passed on to the status screen; stays empty if no permission
     * data arrives.
     */
    String arrivalDesc = "";
    /**
     * Replaced as a whole by showWithdrawMethods; its indexes match adapter positions, which both
     * listeners rely on to find the tapped item.
     */
    List<WithdrawaMethodBean> methods = new ArrayList<>();
    /**
     * Holds the currently checked method, keyed by its cash mode; withdraw treats an empty map as
     * no method chosen.
     */
    HashMap<String, Object> selectedMethods = new HashMap<>();
    /**
     * Null until showAccount runs, and withdraw refuses any amount while it is null.
     */
    Double balance;
    /**
     * Set by the loop in withdraw and read again by showWithdrawResult for the destination text.
     */
    WithdrawaMethodBean selectedMethod = null;
    /**
     * A row tap first requires the verification check to pass. An unbound bank row opens card
     * binding, and an unbound third-party row opens account binding. A bound row opens
     * CardListActivity so the user can pick a different account.
     */
    com.chad.library.adapter.base.listener.OnItemClickListener itemClickListener = new com.chad.library.adapter.base.listener.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!AppUtils.checkPersonVerified(WithdrawActivity.this, 3)) {
                return;
            }
            WithdrawaMethodBean item = methods.get(position);
            if ("CHECK_CASH_TYPE1".equals(item.getConfigKey()) &&
                    AppUtils.isEmptyOrNull(item.getAccountId())) {
                BindBankCardNumberActivity.start(WithdrawActivity.this,false);
                return;
            }
            if ("CHECK_CASH_TYPE2".equals(item.getConfigKey()) &&
                    AppUtils.isEmptyOrNull(item.getAccountId())) {
                gotoActivity(BindThirdAccountActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            // "1" marks the bank type; any other method sends an empty type.
            bundle.putString("type", "CHECK_CASH_TYPE1".equals(item.getConfigKey()) ? "1" : "");
            bundle.putBoolean("isNeedBankAccount", true);
            gotoActivityWithBundle(CardListActivity.class, bundle);
        }
    };
    /**
     * The checkbox tag carries the adapter position that convert stored.
     */
    CheckBox.OnCheckedChangeListener checkListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CheckBox compoundButton, boolean check) {
            // only the method at the tapped position can stay selected
            for (int i = 0; i < methods.size(); i++) {
                WithdrawaMethodBean item = methods.get(i);
                // With three methods, checking position 1 leaves states false, true, false, so at
                // most one stays selected; unchecking position 1 clears all three.
                item.setSelect(i == ((int) compoundButton.getTag()) ? check : false);
                if (item.isSelect()) {
                    selectedMethods.put(item.getCashMode(), item);
                } else {
                    selectedMethods.remove(item.getCashMode());
                }
            }
            // The redraw does not re-enter this listener, because convert detaches it before
            // calling setChecked.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public CashWithdrawApi getModel() {
        return new WithdrawServiceImpl();
    }

    @Override
    public WithdrawView getMvpView() {
        return this;
    }

    @Override
    public CashWithdrawPresenter getPresenter() {
        return new CashWithdrawPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public String getTitleText() {
        return "提现";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    @Override
    public void initView() {
        // The three loads run independently; their results come back through showWithdrawMethods,
        // showAccount and showPermission.
        if (isDetached()) return;
        ((CashWithdrawPresenter) presenter).loadWithdrawMethods((Context) this);
        ((CashWithdrawPresenter) presenter).loadWalletAccount(this);
        ((CashWithdrawPresenter) presenter).loadWalletPermission(this);
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        super.handleMessageEvent(event);
        // The event carries an account picked elsewhere; isThirdAccount decides whether the
        // third-party row or the bank row takes its description and id.
        if ("withDrawaThirdAccountInfo".equals(event.getKey())) {
            BankListBean thirdAccount = (BankListBean) event.getObject();
            for (WithdrawaMethodBean item : methods) {
                if (thirdAccount.isThirdAccount()) { //三方支付账户
                    if ("CHECK_CASH_TYPE2".equals(item.getConfigKey())) {
                        item.setDesc(thirdAccount.getCardNo());
                        item.setAccountId(thirdAccount.getBankId());
                    }
                } else {  //银行账户
                    if ("CHECK_CASH_TYPE1".equals(item.getConfigKey())) {
                        // The bank row shows the bank name plus the card's last four digits; a
                        // card number ending in 1234 gives the bank name followed by "(1234)".
                        item.setDesc(thirdAccount.getBankName() + "(" +
                                thirdAccount.getCardNo().substring(thirdAccount.getCardNo().length() -
                                        4, thirdAccount.getCardNo().length()) + ")");
                        item.setAccountId(thirdAccount.getBankId());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBank(BankListBean bankListBean) {
        // Only rows with the bank config key are updated; other rows keep their text.
        for (WithdrawaMethodBean item : methods) {
            if ("CHECK_CASH_TYPE1".equals(item.getConfigKey())) {
                item.setDesc(bankListBean.getBankName() + "(" +
                        bankListBean.getCardNo().substring(bankListBean.getCardNo().length() - 4, bankListBean.getCardNo().length()) + ")");
                item.setAccountId(bankListBean.getBankId());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showThirdAccount(ThirdAccountBean thirdAccount) {
        // Only the third-party row is updated, using the account info text as its description.
        for (WithdrawaMethodBean item : methods) {
            if ("CHECK_CASH_TYPE2".equals(item.getConfigKey())) {
                item.setDesc(thirdAccount.getAccountInfo());
                item.setAccountId(thirdAccount.getAccountId());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWithdrawResult(boolean result, JSONObject data) {
        if (result) {
            // Tells EventBus subscribers to the "refresh_wallet" key that the balance has changed.
            EventBus.getDefault().post(new MessageEvent("refresh_wallet"));
            // The server reports amounts in cents: cashAmt "1250" becomes 12.5 before formatting.
            // A missing key leaves the text empty.
            String amt = data.has("cashAmt") ? AppUtils.formatMoney(AppUtils.parseDouble(data.optString("cashAmt")) / 100.0) + "元" : "";
            String fee = data.has("cashFee") ? AppUtils.formatMoney(AppUtils.parseDouble(data.optString("cashFee")) / 100.0) + "元" : "";
            String actualAmt = data.has("cashActualAmt") ? AppUtils.formatMoney(AppUtils.parseDouble(data.optString("cashActualAmt")) / 100.0) + "元" : "";
            WithdrawStatuActivity.start(this, selectedMethod.getDesc(), amt, fee, actualAmt, arrivalDesc);
            // Closing here means back from the status screen does not return to this form.
            finish();
        }
    }

    @Override
    public void showWithdrawMethods(List<WithdrawaMethodBean> methods) {
        // Titles are set by config key, and rows with other keys keep whatever title they arrived
        // with.
        for (WithdrawaMethodBean item : methods) {
            if ("CHECK_CASH_TYPE1".equals(item.getConfigKey())) {
                item.setTitle("银行卡");
            }
            if ("CHECK_CASH_TYPE2".equals(item.getConfigKey())) {
                item.setTitle("支付宝");
            }
        }
        this.methods = methods;
        if (adapter == null) {
            adapter = new WithdrawMethodAdapter(this.methods);
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(this.methods);
        }
        // The bound-account request comes after this.methods is set, because its callbacks write
        // into those items.
        if (isDetached()) return;
        ((CashWithdrawPresenter) presenter).loadBoundAccount(this, "");
    }

    @Override
    public void showAccount(WalletAccountBean walletAccount) {
        // The balance is parsed from the same cashAmt string that is shown, so both are in yuan,
        // as is the typed amount.
        balance = Double.valueOf(walletAccount.getCashAmt());
        tvAllAmt.setText("可提现余额" + walletAccount.getCashAmt() + "元");

    }

    @Override
    public void showPermission(WalletPermissionBean walletPermission) {
        // A null result leaves the description text and arrivalDesc unchanged.
        if (walletPermission != null) {
            TextView desc = findViewById(R.id.tv_withdrawa_desc);
            desc.setText(walletPermission.getData().getCashWithdrawaDesc());
            arrivalDesc = walletPermission.getData().getCashArrivalDesc();
        }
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
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @OnClick(R.id.btn_withdraw)
    public void withdraw() {
        String withdrawAmt = etAmt.getText().toString();
        if (AppUtils.isEmptyOrNull(withdrawAmt)) {
            showToast("请输入提现金额");
            return;
        }
        // The typed amount is compared in yuan against the balance; an unparsable entry goes to
        // AppUtils.parseDouble to decide.
        if (balance == null || AppUtils.parseDouble(withdrawAmt) > balance) {
            showToast("提现金额不能大于余额");
            return;
        }
        if (selectedMethods.size() == 0) {
            showToast("请选择提现方式");
            return;
        }
        // Submission stops at the first selected method that has no bound account id; otherwise
        // selectedMethod ends as the checked method.
        for (String key : selectedMethods.keySet()) {
            selectedMethod = (WithdrawaMethodBean) selectedMethods.get(key);
            if (AppUtils.isEmptyOrNull(selectedMethod.getAccountId())) {
                showToast("未绑定,立即绑定");
                return;
            }
        }
        // Sent in whole cents: "12.5" becomes "1250".
        long amt = Math.round(AppUtils.parseDouble(withdrawAmt) * 100);
        // Both detach checks return before the presenter is touched.
        if (isDetached()) return;
        ((CashWithdrawPresenter) presenter).submitWithdraw(this, String.valueOf(amt), selectedMethod.getCashMode(), selectedMethod.getAccountId());
    }

    /**
     * Draws one row per method, with its title, bound-account text and checkbox.
     */
    class WithdrawMethodAdapter extends BaseQuickAdapter<WithdrawaMethodBean, BaseViewHolder> {


        public WithdrawMethodAdapter(@Nullable List<WithdrawaMethodBean> data) {
            super(R.layout.item_withdrawa_method, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, WithdrawaMethodBean item) {
            // A method with no description shows the bind prompt in red, and a bound one shows its
            // account text in dark grey.
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_desc, AppUtils.isEmptyOrNull(item.getDesc()) ? "未绑定,立即绑定" : item.getDesc())
                    .setTextColor(R.id.tv_desc, AppUtils.isEmptyOrNull(item.getDesc()) ? Color.parseColor("#FF0000") : Color.parseColor("#3F4C5D"));
            CheckBox cb = helper.getView(R.id.checkBox);
            // The listener is removed first, so setChecked on a recycled view does not fire
            // checkListener; it is attached again after the state is set.
            cb.setOnCheckedChangeListener(null);
            cb.setTag(helper.getLayoutPosition());
            cb.setChecked(item.isSelect());
            cb.setOnCheckedChangeListener(checkListener);
        }

    }
}
