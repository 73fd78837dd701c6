/*
 * Shows the merchant certification status screen with "完成" as the right-hand title text. It uses
 * no presenter, model or view contract, since all three factory methods return null.
 * isInterceptBack reports true. Custom actions at positions 1 or 3 go to the tab activity, and
 * onNext opens SelectIdentityActivity and closes this screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

public class CertificationStatuActivity extends BaseActivity implements BlankView {

    @BindView(R.id.iv)
    ImageView imageView;
    @BindView(R.id.text)
    TextView tvTitle;
    @BindView(R.id.text1)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_statu;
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
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        setRightText("完成");
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public String getTitleText() {
        return "商户认证";
    }

    @Override
    public boolean isInterceptBack() {
        return true;
    }

    @Override
    public void onCustomAction(View v, int position, String actionName) {
        // Only positions 1 and 3 lead anywhere; any other position does nothing.
        if (position == 1 || position == 3) {
            gotoTabActivity();
        }
    }

    /**
     * 下一步
     */
    public void onNext(View view) {
        // Finishing after starting the next screen takes this status page off the back stack.
        gotoActivity(SelectIdentityActivity.class);
        finish();
    }

    /**
     * 注入mvp契约中的View,如果没有契约请忽略
     */
    public BlankView createView() {
        // All three factories return null, so getMvpView, getModel and getPresenter hand null to
        // BaseActivity.
        return null;
    }

    /**
     * 注入mvp契约中的Model,如果没有契约请忽略
     */
    public BlankApi createModel() {
        return null;
    }

    /**
     * 注入mvp契约中的Presenter,如果没有契约请忽略
     */
    public BlankPresenter createPresenter() {
        return null;
    }
}
