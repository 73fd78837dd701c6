/*
 * Shows one order's details: the amount, the merchant name, and a two-column list of labelled
 * values, plus a tappable service-hotline line. initView colours part of the hotline text, reads
 * the "orderId" extra and asks the presenter for that order. The presenter answers through
 * showOrderInfo, which fills infoList and sets a new adapter on the list that initData gave a
 * layout manager.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.OrderInfoBean;
import com.zalvidex.jipai.ui.bean.OrderInfoDataBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.OrderInfoPresenter;
import unnamed.OrderDetailModel;
import unnamed.OrderInfoView;

public class OrderInfoActivity extends BaseActivity implements OrderInfoView {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.tv_service_call)
    TextView tvServiceCall;

    /**
     * Label/value rows built only in showOrderInfo; each call appends eight more rows, and nothing
     * here clears the list.
     */
    List<OrderInfoDataBean> infoList = new ArrayList<>();

    @Override
    public OrderDetailModel getModel() {
        return new OrderDetailModel();
    }

    @Override
    public OrderInfoView getMvpView() {
        return this;
    }

    @Override
    public OrderInfoPresenter getPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initView() {
        // The merchant name comes from the User singleton, not from the order response.
        tvName.setText(User.getInstance().merchantSignName);
        // The span covers the view's current text from index 6 to its end; for a 17-character
        // text, characters 6 through 16 are coloured.
        String tip = tvServiceCall.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tip);
        // highlight the phone number that follows the 6-character prefix
        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils.getContextColor(this, R.color.btn_hight_color)), 6, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvServiceCall.setText(spannableStringBuilder);
        // getExtras() is used without a null check, so the activity expects to be started with the
        // "orderId" extra, as OrderActivity's click listener does.
        Bundle bundle = getIntent().getExtras();
        String orderId = bundle.getString("orderId");
        if (!isDetached()) {
            ((OrderInfoPresenter) presenter).requestOrderInfo(this, orderId);
        }
    }

    /**
     * Reached through the click listener set up in the generated binding, and it hands off to the
     * base class's callServiceHotline.
     */
    @OnClick(R.id.tv_service_call)
    public void callPhone() {
        callServiceHotline();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    /**
     * Binds each label/value pair to the text and text1 views of item_order_info.
     */
    class OrderInfoAdapter extends BaseQuickAdapter<OrderInfoDataBean, BaseViewHolder> {
        public OrderInfoAdapter(List<OrderInfoDataBean> data) {
            super(R.layout.item_order_info, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderInfoDataBean item) {
            holder.setText(R.id.text, item.getTitle())
                    .setText(R.id.text1, item.getValue());
        }
    }

    @Override
    public void showOrderInfo(OrderInfoBean orderInfoBean) {
        // The raw amount from the response is shown with "+ " in front of it.
        tvAmt.setText("+ " + orderInfoBean.getOrderAmt());
        // Rows appear in the order added: the merchant name from User first, then bank name,
        // account number, order number, time, pay code, fee and transfer amount from the response.
        infoList.add(new OrderInfoDataBean("商家名称", User.getInstance().merchantSignName));
        infoList.add(new OrderInfoDataBean("开户银行", orderInfoBean.getReceiveBankName()));
        infoList.add(new OrderInfoDataBean("结算账户", orderInfoBean.getReceiveBankAccountNo()));
        infoList.add(new OrderInfoDataBean("订单号", orderInfoBean.getOrderNo()));
        infoList.add(new OrderInfoDataBean("交易时间", orderInfoBean.getOrderTime()));
        infoList.add(new OrderInfoDataBean("交易类型", orderInfoBean.getPayCode()));
        infoList.add(new OrderInfoDataBean("手续费", orderInfoBean.getFee()));
        infoList.add(new OrderInfoDataBean("结算金额", orderInfoBean.getTransferAmt()));
        // A new adapter wraps infoList on every response, rather than notifying an existing one.
        recyclerView.setAdapter(new OrderInfoAdapter(infoList));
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
}
