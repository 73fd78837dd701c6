/*
 * Shows the result of a finished withdrawal. start packs the destination, the three amount texts
 * and the arrival note into intent extras, and initView reads them back into four title/value rows
 * plus a text view. The screen makes no requests, since its model, view and presenter are all
 * null. It reports back as intercepted to BaseActivity, and custom action id 1 closes it.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.OrderInfoDataBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import org.jetbrains.annotations.NotNull;

public class WithdrawStatuActivity extends BaseActivity implements BlankView {
    /**
     * These keys are shared by start, which writes them, and initView, which reads them.
     */
    private static final String KEY_AMT = "amt";
    private static final String KEY_BANK = "bank";
    private static final String KEY_FEE = "fee";
    private static final String KEY_ACTUAL_AMT = "actualAmt";
    private static final String KEY_ARRIVAL_DESC = "arrivalDesc";
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Returns null: the page only displays what it was started with.
     */
    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_statu;
    }

    @Override
    public String getTitleText() {
        return "提现";
    }

    @Override
    public boolean isInterceptBack() {
        return true;
    }

    /**
     * Values may be empty strings when the server omitted a field; they are shown as given.
     */
    public static void start(
            Context context, String bank, String amt, String fee, String actualAmt, String arrivalDesc) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AMT, amt);
        bundle.putString(KEY_BANK, bank);
        bundle.putString(KEY_FEE, fee);
        bundle.putString(KEY_ACTUAL_AMT, actualAmt);
        bundle.putString(KEY_ARRIVAL_DESC, arrivalDesc);
        context.startActivity(new Intent(context, WithdrawStatuActivity.class).putExtras(bundle));

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initView() {
        // Row order is fixed with the destination first, which the adapter's colouring by position
        // depends on.
        List dataBeans = new ArrayList();
        Intent intent = getIntent();
        String bank = intent.getExtras().getString(KEY_BANK);
        String amt = intent.getExtras().getString(KEY_AMT);
        String fee = intent.getExtras().getString(KEY_FEE);
        String actualAmt = intent.getExtras().getString(KEY_ACTUAL_AMT);
        dataBeans.add(new OrderInfoDataBean("提现至", bank));
        dataBeans.add(new OrderInfoDataBean("提现金额", amt));
        dataBeans.add(new OrderInfoDataBean("提现手续费", fee));
        dataBeans.add(new OrderInfoDataBean("实际到账金额", actualAmt));
        recyclerView.setAdapter(new OrderInfoAdapter(dataBeans));
        TextView arrival_desc = findViewById(R.id.tv_arrival_desc);
        // The arrival note is the arrivalDesc passed by the withdraw screen, possibly empty.
        arrival_desc.setText(intent.getExtras().getString(KEY_ARRIVAL_DESC));
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void onCustomAction(View action, int actionId, String actionType) {
        super.onCustomAction(action, actionId, actionType);
        // Only action id 1 closes the screen; other ids are handled by the base class alone.
        if (actionId == 1) {
            finish();
        }
    }

    /**
     * The raw BaseQuickAdapter type is why convert receives Object and casts it.
     */
    class OrderInfoAdapter extends BaseQuickAdapter {


        public OrderInfoAdapter(@Nullable List<OrderInfoDataBean> data) {
            super(R.layout.item_order_info, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, Object item) {
            OrderInfoDataBean info = (OrderInfoDataBean) item;
            // The first row, the destination, is dark grey, and every amount row below it is red.
            helper.setText(R.id.text, info.getTitle())
                    .setText(R.id.text1, info.getValue())
                    .setTextColor(R.id.text1, helper.getAdapterPosition() == 0 ? Color.parseColor("#3F4C5D") : Color.parseColor("#FF0000"));
        }
    }
}
