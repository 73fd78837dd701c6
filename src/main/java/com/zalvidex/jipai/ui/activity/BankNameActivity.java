/*
 * Lets the user pick an opening bank from a list that the presenter loads, and returns the choice
 * through EventBus. initView asks the presenter for bank names, and the presenter delivers them to
 * showBankNames. That method stores the list and attaches a fresh adapter and click listener. A
 * tap posts a "bankName" MessageEvent with the bank's name and code, then closes the screen.
 * initData gives the recycler view its layout manager and row divider.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.BankNameBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BankNameLoaderImpl;
import unnamed.BankNameView;
import org.greenrobot.eventbus.EventBus;
import unnamed.BankNameApi;
import unnamed.BankNamePresenter;

/**
 * 开户行选择
 */
public class BankNameActivity extends BaseActivity<BankNameApi, BankNameView, BankNamePresenter> implements BankNameView {


    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Looked up by the click listener using the adapter position, and replaced wholesale each time
     * showBankNames runs.
     */
    List<BankNameBean> bankList = new ArrayList<>();

    @Override
    public BankNameApi getModel() {
        return new BankNameLoaderImpl();
    }

    @Override
    public BankNamePresenter getPresenter() {
        return new BankNamePresenter();
    }

    @Override
    public BankNameView getMvpView() {
        return this;
    }

    @Override
    public void onClickView(View m) {

    }

    @Override
    public void onCustomAction(View view, int position, String value) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_identity;
    }


    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public void showError(String error) {
        // Reports the error through the base class and also shows it to the user as a toast.
        super.showError(error);
        showToast(error);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showBankNames(List<BankNameBean> result) {
        // The same list object goes to both the field and the adapter, so a tap at position 2
        // reads result.get(2), the row the user saw.
        bankList = result;
        BankNameAdapter adapter = new BankNameAdapter(result);

        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Packs the tapped bank's name and code under the keys "bankName" and "bankCode", posts the
     * map as a "bankName" event for any subscriber, then finishes the activity so the user lands
     * back on the previous screen.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            BankNameBean bean = bankList.get(position);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("bankName", bean.getBankName());
            hashMap.put("bankCode", bean.getBankCode());
            EventBus.getDefault().post(new MessageEvent("bankName", hashMap));

            finish();
        }
    };


    class BankNameAdapter extends BaseQuickAdapter<BankNameBean, BaseViewHolder> {

        public BankNameAdapter(@Nullable List<BankNameBean> data) {
            super(R.layout.item_userinfo_textview, data);
        }


        /**
         * Each row shows only the bank name, taken from the bean at that position.
         */
        @Override
        protected void convert(BaseViewHolder helper, final BankNameBean user) {
            helper.setText(R.id.text, user.getBankName())
                    .setGone(R.id.iv_arrow, false);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Adds a divider between rows; the layout manager set above is what lets the recycler view
        // lay out items at all.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    @Override
    public void initView() {
        // The load is requested only while isDetached() returns false; otherwise no list is
        // fetched.
        if (!isDetached())
            presenter.loadBankNames(this);
    }


    @Override
    public String getTitleText() {
        return "开户行";
    }
}
