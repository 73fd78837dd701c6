/*
 * Shows the outcome of a code allocation using the extras that the distribution screens put in the
 * intent. It displays a status line, the content text and a success or fail image. On failure it
 * also shows a retry button and a call button. The title, texts and retry label all come from the
 * title, statu, content and isSuccess extras.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

public class AgentOpenAccountStatuActivity extends BaseActivity implements BlankView {
    @BindView(R.id.iv)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_back)
    Button btnBack;

    /**
     * Reads the title extra directly, so the screen has to be started with an extras bundle.
     */
    @Override
    public String getTitleText() {
        Bundle bundle = getIntent().getExtras();
        return bundle.getString("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_open_account_statu;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return this;
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRightText("完成");
    }

    @Override
    public boolean isInterceptBack() {
        return true;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String title = intent.getExtras().getString("title");
        String statu = intent.getExtras().getString("statu");
        String content = intent.getExtras().getString("content");
        boolean isSuccess = intent.getExtras().getBoolean("isSuccess");

        tvTitle.setText(statu);
        tvContent.setText(content);
        // The retry label is chosen by the title. Both distribution screens pass titles containing
        // the allocation word, so they get the re-allocate label.
        btnBack.setText(title.contains("分配") ? "重新分配" : "重新开户");
        btnBack.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        btnCall.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        imageView.setImageResource(isSuccess ? R.drawable.success : R.drawable.fail);
    }

    /**
     * kind values 1 and 3 send the user to the tab screen; any other kind is ignored.
     */
    @Override
    public void onCustomAction(View imageView, int kind, String from) {
        if (kind == 1 || kind == 3) {
            gotoTabActivity();
        }
    }

    /**
     * The View parameter on call and back matches the signature Android uses for onClick handlers
     * set in a layout.
     */
    public void call(View view) {
        callServiceHotline();
    }

    public void back(View view) {
        finish();
    }
    @Override
    public void handleMessageEvent(MessageEvent msg) {

    }
}
