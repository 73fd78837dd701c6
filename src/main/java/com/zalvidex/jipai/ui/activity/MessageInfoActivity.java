/*
 * Shows one message's title, date and body, read from the intent extras "title", "date" and "desc"
 * that MessageCenterActivity sets. The screen has no model, MVP view or presenter, so all three
 * getters return null. The "push" extra decides whether back handling is intercepted, and action 1
 * in onCustomAction goes to the tab activity.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import unnamed.BlankApi;
import unnamed.BlankPresenter;
import unnamed.BlankView;

public class MessageInfoActivity extends BaseActivity implements BlankView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;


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
    public String getTitleText() {
        return "消息详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messgae_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        // getExtras() must not be null; starting this screen without extras throws here.
        tvTitle.setText(intent.getExtras().getString("title"));
        tvDate.setText(intent.getExtras().getString("date"));
        tvContent.setText(intent.getExtras().getString("desc"));
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isInterceptBack() {

        Intent intent = getIntent();
        // Bundle.getBoolean returns false when "push" is absent. Launches from
        // MessageCenterActivity set it to false, so back is not intercepted there.
        return intent.getExtras().getBoolean("push");
    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onCustomAction(View v, int action, String msg) {

        if (action == 1) {
            gotoTabActivity();
        }
    }

    @Override
    public void handleMessageEvent(MessageEvent messageEvent) {

    }
}
