/*
 * Lets the user pick one payment method for a membership and forwards to the screen that handles
 * it. initView takes the membership id from the intent and asks the presenter for the pay types.
 * showPayTypes stores the list, price and level, and binds a PayTypeAdapter. The shared
 * checkedMap, kept single-select by checkedChangeListener, records which row is ticked. onNext
 * reads that map to choose the next activity by type code. The presenter callback must arrive
 * before onNext can use the adapter.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.design.CheckBox;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.VipListBean;
import com.zalvidex.jipai.ui.bean.VipPayTypeBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.VipPayTypePresenter;
import unnamed.PayTypeRequest;
import unnamed.VipPayTypeView;
import unnamed.VipPayTypeApi;

/**
 * 支付方式选择
 */
public class VipPayTypeActivity extends BaseActivity<VipPayTypeApi, VipPayTypeView,
        VipPayTypePresenter> implements VipPayTypeView{

    @BindView(R.id.tv_level)
    TextView tvLevel;//会员等级
    @BindView(R.id.tv_amt)
    TextView tvAmt;//充值面额金额
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_onNext)
    Button btnNext;
    PayTypeAdapter adapter;
    /**
     * Built locally from the intent id, then filled with amount and level name in showPayTypes
     * before being passed on as "model".
     */
    VipListBean vipBean;
    String payType ="";
    /**
     * Rows in adapter order; checkedMap index i refers to payTypes.get(i).
     */
    List<VipPayTypeBean> payTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_pay_type;
    }

    @Override
    public String getTitleText() {
        return "支付方式";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    @Override
    public void initView() {
        vipBean = new VipListBean();
        Bundle bundle = getIntent().getExtras();
        // The "id" extra is required, because the extras bundle is dereferenced directly.
        String id = bundle.getString("id");
        vipBean.setId(id);
        btnNext.setText("确认支付");
        if (!isDetached())
            presenter.loadPayTypes(this,id);
    }

    @Override
    public VipPayTypeView getMvpView() {
        return this;
    }

    @Override
    public VipPayTypeApi getModel() {
        return new PayTypeRequest();
    }

    @Override
    public VipPayTypePresenter getPresenter() {
        return new VipPayTypePresenter();
    }

    @Override
    public void onClickView(View view) {
    }

    @Override
    public void onCustomAction(View view, int position, String value) {
    }

    public void onNext(View view) {
        // If several rows were marked, the last one in index order wins; the single-select
        // listener keeps at most one marked.
        for(int i=0;i<adapter.checkedMap.size();i++){
            if(adapter.checkedMap.get(i)){
               payType = payTypes.get(i).getType();
            }
        }
        if(AppUtils.isEmptyOrNull(payType)){
            showToast("请选择支付方式");
        }else {
            // Types "2", "3" and "4" go to SMS payment with the pay type, "5" to activation code
            // and "6" to the apply screen; any other non-empty code does nothing.
            if("2".equals(payType) ||  "3".equals(payType) ||  "4".equals(payType) ){
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", vipBean);
                bundle.putString("payType",payType);
                gotoActivityWithBundle(VipPayActivity.class,bundle);
            }else if("5".equals(payType)){
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", vipBean);
                gotoActivityWithBundle(VipActivationCodeActivity.class,bundle);
            }else if("6".equals(payType)){
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", vipBean);
                gotoActivityWithBundle(VipApplyActivity.class,bundle);
            }
        }
    }

    @Override
    public void showPayTypes(List<VipPayTypeBean> payTypes, String amt, String level) {
        // The list from the presenter replaces the initial empty one, so later index lookups match
        // the new adapter.
        this.payTypes = payTypes;
        vipBean.setAmt(amt);
        vipBean.setName(level);
        adapter = new PayTypeAdapter(payTypes);
        recyclerView.setAdapter(adapter);
        tvLevel.setText(level);
        // Amount in hundredths, e.g. "19900" becomes 199.0 before formatting.
        tvAmt.setText("￥"+AppUtils.formatMoney(AppUtils.parseDouble(amt) / 100.0));
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    /**
     * Shows each pay type with its title and a balance text, and owns the position-to-checked map
     * the activity reads.
     */
    class PayTypeAdapter extends BaseQuickAdapter<VipPayTypeBean,BaseViewHolder> {

        /**
         * One entry per row position, all false until the user ticks a box.
         */
        public HashMap<Integer,Boolean> checkedMap;
        void initCheckedMap(int maxSize){
            checkedMap = new HashMap<>();
            for(int i=0;i<maxSize;i++){
                checkedMap.put(i,false);
            }
        }

        @Override
        protected void convert(BaseViewHolder holderView, VipPayTypeBean bean) {
            String type = bean.getType();
            String amt = "";
            // Only types "2", "3" and "4" show a balance; each divides the stored value by 100,
            // with "2" money-formatted and the others shown with the "0" pattern and their own
            // unit.
            if("2".equals(type)){
                amt = "余:"+AppUtils.formatMoney(AppUtils.parseDouble(bean.getAmt()) / 100.0)+"元";
            }else if ("3".equals(type)){
                amt = "余:"+AppUtils.formatNumber(AppUtils.parseDouble(bean.getAmt()) / 100.0,"0")+"分";
            }else if("4".equals(type)){
                amt = "余:"+AppUtils.formatNumber(AppUtils.parseDouble(bean.getAmt()) / 100.0,"0")+"个";
            }
            holderView.setText(R.id.tv_title,bean.getTitle())
                      .setText(R.id.tv_amt,amt);
            CheckBox checkBox = holderView.getView(R.id.checkBox);
            // The tag carries the row position so the shared listener knows which entry to update.
            checkBox.setTag(holderView.getLayoutPosition());
            // The listener is detached first so restoring the saved state on a reused holder does
            // not fire a change and reset the map.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checkedMap.get(holderView.getLayoutPosition()));
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }

        public PayTypeAdapter(List<VipPayTypeBean> data) {
            super(R.layout.item_vip_pay_type, data);
            // Must run in the constructor so every row has a map entry before convert reads it.
            initCheckedMap(data.size());
        }
    }

    /**
     * Shared by all rows to enforce single choice: every entry is cleared, then the tapped row
     * gets its new state. Ticking row 2 leaves only row 2 true; unticking it leaves none selected.
     */
    CheckBox.OnCheckedChangeListener checkedChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CheckBox checkBox, boolean isChecked) {
            int tag = (int) checkBox.getTag();
            for(int i=0;i<payTypes.size();i++) {
                adapter.checkedMap.put(i, false);
            }
            adapter.checkedMap.put(tag,isChecked);
            // Rebinding all rows updates the other boxes to match the cleared map.
            adapter.notifyDataSetChanged();
        }
    };
}
