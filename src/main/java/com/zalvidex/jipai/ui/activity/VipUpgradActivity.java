/*
 * Lists the membership levels a user can upgrade to and the conditions for each. initView asks the
 * presenter to load the list, and showVipUpgrades binds it to the RecyclerView through
 * VipUpgradAdapter. Each row shows the condition text with the condition in red, the level name
 * and an HTML description.
 */
package com.zalvidex.jipai.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.VipUpgradBean;

import java.util.List;

import unnamed.VipUpgradePresenter;
import unnamed.OemUpgradRequest;
import unnamed.VipUpgradeApi;
import unnamed.VipUpgradView;

/**
 * 会员升级
 */
public class VipUpgradActivity extends BaseActivity<VipUpgradeApi, VipUpgradView, VipUpgradePresenter> implements VipUpgradView{

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_upgrad;
    }

    @Override
    public String getTitleText() {
        return "会员升级";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // initData sets the layout manager; rows appear only after the presenter calls
        // showVipUpgrades.
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initView() {
        if (!isDetached())
            presenter.loadUpgradeList(this);
    }

    @Override
    public VipUpgradView getMvpView() {
        return this;
    }

    @Override
    public VipUpgradeApi getModel() {
        return new OemUpgradRequest();
    }

    @Override
    public VipUpgradePresenter getPresenter() {
        return new VipUpgradePresenter();
    }

    @Override
    public void showVipUpgrades(List<VipUpgradBean> upgrades) {
        recyclerView.setAdapter(new VipUpgradAdapter(upgrades));
    }


    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    class VipUpgradAdapter extends BaseQuickAdapter<VipUpgradBean,BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder holderView, VipUpgradBean bean) {
            // The prefix before the condition is exactly four characters long, so the span from
            // index 4 covers only the condition: a condition "AB" gets red on indices 4 to 6.
            String tv = "符合以下"+ bean.getUpgradeCondition() +"条件即可升级为";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            //Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  表示在spanned的前后都不包括，通常使用的
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 4, 4+bean.getUpgradeCondition().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holderView.setText(R.id.tv,spannableStringBuilder)
                    .setText(R.id.tv_level,"会员等级名称:"+ bean.getLevelName());
            TextView tv_html = holderView.getView(R.id.tv_html);
            // The flags overload of Html.fromHtml is used only on API 24 and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_html.setText(Html.fromHtml(bean.getOemUserLevelHtml(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_html.setText(Html.fromHtml(bean.getOemUserLevelHtml()));
            }
        }

        public VipUpgradAdapter(List<VipUpgradBean> data) {
            super(R.layout.item_vip_upgrad, data);
        }
    }
}
