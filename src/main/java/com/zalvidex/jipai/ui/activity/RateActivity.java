/*
 * Shows the merchant's level and current settlement rates, with one card per rate product, each
 * card holding its own nested list of rates. initView writes the header from the User singleton
 * and asks the presenter to load products. The presenter answers through showRateProducts, which
 * keeps the list and installs a RateProductAdapter. A tap on a card's tv_other_rate view opens
 * OtherRateActivity for that product's merchant type.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.adapter.RateAdapter;
import com.zalvidex.jipai.ui.bean.RateProductBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProductRateApi;
import unnamed.RatePresenter;
import unnamed.ProductRateModel;
import unnamed.RateProductView;
import com.gavin.com.library.listener.GroupListener;

@Route(path = "/ui/activity/RateActivity")
public class RateActivity extends BaseActivity<ProductRateModel, RateProductView, RatePresenter> implements RateProductView{

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

     /**
      * Replaced by showRateProducts with the exact list given to the adapter, so adapter positions
      * index into it directly.
      */
     List<RateProductBean> productList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the layout manager is set here; the adapter arrives later, once the presenter
        // delivers products.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initView() {
        TextView tv  = findViewById(R.id.tv);
        // The level name is read from the User singleton when the screen is built; a later change
        // to it does not update this text.
        tv.setText("您的商户等级为"+ User.getInstance().merchantLevelName+",您的当前结算费率如下");
        // The result comes back asynchronously through showRateProducts.
        if (!isDetached()) presenter.loadRateProducts(this);
    }

    @Override
    public ProductRateModel getModel() {
        return new ProductRateModel();
    }

    @Override
    public RateProductView getMvpView() {
        return this;
    }

    @Override
    public RatePresenter getPresenter() {
        return new RatePresenter();
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public String getTitleText() {
        return "费率";
    }

    // Zero yields no label
    GroupListener countFormatter = new GroupListener() {
        @Override
        public String getGroupName(int i) {
            // A group index of 12 gives the label "12"; any non-zero index becomes its decimal
            // string.
            return  i ==0 ? null : i+"";
        }
    };


    OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only clicks on views registered with addChildClickViewIds reach here, so this id
            // check picks the "other rate" link out of them.
            if (view.getId() == R.id.tv_other_rate){
                Bundle data = new Bundle();
                // position is the adapter position, valid for productList because both hold the
                // same list object.
                data.putString("merchantType",productList.get(position).getMerchantType());
                gotoActivityWithBundle(OtherRateActivity.class,data);
            }
        }
    };

    @Override
    public void showRateProducts(List<RateProductBean> beans) {
        // Each call replaces the adapter outright instead of updating the old one, so the list is
        // redrawn from scratch.
        this.productList = beans;
        RateProductAdapter adapter = new RateProductAdapter(beans);
        // Child views must be registered before their clicks are dispatched to the listener.
        adapter.addChildClickViewIds(R.id.tv_other_rate);
        adapter.setOnItemChildClickListener(childClickListener);
        recyclerView.setAdapter(adapter);
    }

   class RateProductAdapter extends BaseQuickAdapter<RateProductBean,BaseViewHolder>{

        public RateProductAdapter(@Nullable List<RateProductBean> data) {
            super(R.layout.item_rate_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RateProductBean item) {
            bindItem(helper,item);

        }

        /**
         * Each card's nested RecyclerView gets a new layout manager and a new RateAdapter on every
         * bind, so a recycled holder drops the previous product's rates.
         */
        protected void bindItem(BaseViewHolder holder,RateProductBean bean){
            holder.setText(R.id.tv, bean.getName());
            LinearLayoutManager layoutManager = new LinearLayoutManager(RateActivity.this);
            RecyclerView recyclerView = holder.getView(R.id.recycleview);
            recyclerView.setLayoutManager(layoutManager);
            RateAdapter itemView = new RateAdapter(bean.getList());
            recyclerView.setAdapter(itemView);
        }
    }
}
