/*
 * Lists rate products grouped by level, and each level row holds its own nested list of rates.
 * initView reads the "merchantType" extra and asks the presenter for matching products; the
 * presenter answers through showOtherRateProducts, which sets a RateProductAdapter. Each level row
 * builds a nested RecyclerView whose RateAdapter2 shows name, mode, rate as a percentage and a
 * per-transaction fee.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.OtherRateProductBean;
import com.zalvidex.jipai.ui.bean.RateBean;

import java.util.List;

import unnamed.AppUtils;
import unnamed.OtherRatePresenter;
import unnamed.OtherRateApi;
import unnamed.OtherOemRateModel;
import unnamed.OtherRateProductView;

public class OtherRateActivity extends BaseActivity implements OtherRateProductView {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @Override
    public OtherRateApi getModel() {
        return new OtherOemRateModel();
    }

    @Override
    public OtherRateProductView getMvpView() {
        return this;
    }

    @Override
    public OtherRatePresenter getPresenter() {
        return new OtherRatePresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Extras are read without null checks, so the screen expects a "merchantType" extra at
        // launch.
        String merchantType = bundle.getString("merchantType");
        // The request is skipped while isDetached() returns true, which leaves the list empty.
        if (!isDetached()) {
            ((OtherRatePresenter) presenter).requestOtherRateProducts(this, merchantType);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_rate;
    }

    @Override
    public String getTitleText() {
        return "其他会员费率";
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

    @Override
    public void showOtherRateProducts(List<OtherRateProductBean> navigates) {
        // Each response replaces the adapter instead of adding rows to the current one.
        recyclerView.setAdapter(new RateProductAdapter(navigates));
    }

    class RateProductAdapter extends BaseQuickAdapter<OtherRateProductBean,BaseViewHolder> {

        public RateProductAdapter(List<OtherRateProductBean> data) {
            super(R.layout.item_other_rate_product,data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, OtherRateProductBean item) {
            baseViewHolder.setText(R.id.tv_level,"等级:"+item.getLevel());
            // Every bind gives the row's inner list a new layout manager and adapter, so a
            // recycled row shows the new level's rates and not the old ones.
            RecyclerView pids = baseViewHolder.getView(R.id.recycleview);
            pids.setLayoutManager(new LinearLayoutManager(OtherRateActivity.this));
            pids.setAdapter(new RateAdapter2(item.getList()));
        }
    }

    class RateAdapter2 extends BaseQuickAdapter<RateBean,BaseViewHolder> {
        public RateAdapter2(List<RateBean> data) {
            super(R.layout.item_other_rate, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, RateBean item) {
            // The rate is multiplied by 100 before formatting and followed by "%", so 0.006
            // becomes 0.6; the fee is divided by 100 and formatted with pattern "0", so 300
            // becomes 3.0 before formatting, then gets a unit suffix.
            holder.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_mode, item.getMode())
                    .setText(R.id.tv_rate, AppUtils.formatMoney(AppUtils.parseDouble(item.getRate()) * 100.0) + "%")
                    .setText(R.id.tv_free, AppUtils.formatNumber(AppUtils.parseDouble(item.getFee()) / 100.0, "0") + "元/笔");
        }
    }
}
