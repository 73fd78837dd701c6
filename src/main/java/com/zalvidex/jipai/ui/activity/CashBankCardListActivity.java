/*
 * Lists bank cards loaded by BoundBankCardPresenter with the argument "1". From an action sheet
 * the user can make a card the default settlement card or unbind it. Tapping a row whose
 * isQrcodeCard is "1" only shows a message that the default settlement card cannot be deleted.
 * When the presenter calls either stopRefresh or showEmpty, the activity posts "refresh_bankCard"
 * on EventBus, which CardPackageActivity listens for, and then closes itself.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.adapter.BankCardAdapter;
import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoundBankCardPresenter;
import unnamed.AppUtils;
import unnamed.BankListApi;
import unnamed.BankListView;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.ModelFactory;
import com.gavin.com.library.listener.GroupListener;
import unnamed.BoundBankCardApi;
import unnamed.MvpView;
import org.greenrobot.eventbus.EventBus;

public class CashBankCardListActivity extends BaseActivity implements BankListView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    List<BankListBean> bankList = new ArrayList<>();

    /**
     * Names each sticky group by its position as a decimal string, so position 3 gives "3" and no
     * two rows share a label.
     */
    GroupListener indexLabelProvider = new GroupListener() {
        @Override
        public String getGroupName(int i) {
            return "" + i;
        }
    };

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Reads bankList by position, which is the list handed to the current adapter in
            // showBankList.
            final BankListBean item = bankList.get(position);
            if ("1".equals(item.getIsQrcodeCard())) {
                DialogUtils.showMessageDialog(CashBankCardListActivity.this, "温馨提示", "默认结算卡无法删除,请先更改默认结算卡", "好的");
                return;
            }
            showCardOptions(item.getBankId());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    public BasePresenter getPresenter() {
        // Must be a BoundBankCardPresenter, because initView and setDefaultOrUnbind cast this.presenter
        // to it.
        return createPresenter();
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
    public String getTitleText() {
        return "银行卡管理";
    }

    /**
     * This screen ignores all events.
     */
    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public void showBankList(List<BankListBean> list) {
        this.bankList = list;

        // Each call attaches a new adapter and listener rather than updating the previous one.
        BankCardAdapter adapter = new BankCardAdapter(this, this.bankList, false);
        adapter.setOnItemClickListener(itemClickListener);

        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void stopRefresh() {
        notifyRefreshAndFinish();
    }

    @Override
    public void showEmpty() {
        notifyRefreshAndFinish();
    }

    /**
     * stopRefresh and showEmpty both end here. The event is posted before finish so that
     * CardPackageActivity reloads its sections.
     */
    void notifyRefreshAndFinish() {
        EventBus.getDefault().post(new MessageEvent("refresh_bankCard"));
        finish();
    }

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        // Adds a sticky header decoration whose labels come from indexLabelProvider.
        recyclerView.addItemDecoration(AppUtils.stickyDecoration(indexLabelProvider));
    }

    @Override
    public void initView() {
        // Like setDefaultOrUnbind, this makes no presenter call once the activity is detached.
        if (!isDetached()) {
            ((BoundBankCardPresenter) this.presenter).loadBankCards(this, "1");
        }
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onCustomAction(View v, int position, String actionName) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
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

    /**
     * 注入mvp契约中的View,如果没有契约请忽略
     */
    public BankListView createView() {
        return this;
    }

    /**
     * 注入mvp契约中的Model,如果没有契约请忽略
     */
    public BoundBankCardApi createModel() {
        // The model is a BankListApi, exposed as BoundBankCardApi.
        return new BankListApi();
    }

    /**
     * 注入mvp契约中的Presenter,如果没有契约请忽略
     */
    public BoundBankCardPresenter createPresenter() {
        // initView and setDefaultOrUnbind cast this.presenter to this type.
        return new BoundBankCardPresenter();
    }

    /**
     * The option order matters: the listener treats index 1 as unbind, so "解绑" must stay second.
     */
    void showCardOptions(String id) {
        List<String> optionList = new ArrayList<>();
        optionList.add("设为默认结算卡");
        optionList.add("解绑");

        DialogUtils.showPicSelectSheet(this, optionList, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int index) {
                // Index 1 unbinds the card. Any other index, including 0, sets it as the default
                // card.
                setDefaultOrUnbind(id, index == 1);
            }
        });
    }

    void setDefaultOrUnbind(String id, boolean isUnbind) {
        if (!isDetached()) {
            if (isUnbind) {
                ((BoundBankCardPresenter) this.presenter).unbindBankCard(this, id);

            } else {
                ((BoundBankCardPresenter) this.presenter).setDefaultCard(this, id);

            }
        }
    }
}
