/*
 * Shows a failed-audit screen whose text is the current user's merchantCurrentPassDesc, read once
 * in initView. onNext opens SelectIdentityActivity. No model or presenter is supplied, and the
 * event, click and error hooks add nothing to the base behaviour.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.User;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

public class AuditStatuActivity extends BaseActivity implements BlankView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_statu;
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void onCustomAction(View v, int action, String msg) {

    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Assigned by AuditStatuActivity_ViewBinding from the tv id.
     */
    @BindView(R.id.tv)
    TextView textView;

    @Override
    public void initView() {
        textView.setText(User.getInstance().merchantCurrentPassDesc);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public String getTitleText() {
        return "审核失败";
    }

    /**
     * Public and taking a View, which is the form a layout's android:onClick attribute calls.
     */
    public void onNext(View view) {
        gotoActivity(SelectIdentityActivity.class);
    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        // Unlike the model and presenter, the view is this activity itself.
        return this;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }
}
