/*
 * Confirmation screen shown after feedback is sent. It displays the merchant's sign name, indents
 * the description text, and leaves through gotoTabActivity on action codes 1 and 3. It has no
 * presenter, model or view, so those factory methods return null.
 */
package com.zalvidex.jipai.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;

/**
 * description: 建议反馈
 */
public class FeedBackSuccessActivity extends BaseActivity<BlankApi, BlankView, BlankPresenter> implements BlankView {

    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRightText("关闭");

        // Two placeholder characters are prepended and coloured transparent. The span 0..2 covers
        // exactly those two characters, so the visible text starts after a two-character indent.
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder("缩进" + tvDesc.getText());
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        stylesBuilder.setSpan(whiteSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDesc.setText(stylesBuilder);
    }

    @Override
    public void initView() {
        textView.setText(User.getInstance().merchantSignName);
    }

    @Override
    public void onCustomAction(View v, int what, String obj) {
        super.onCustomAction(v, what, obj);
        // The base handler runs first for every code. Codes 1 and 3 then both lead to the tab
        // screen.
        switch (what) {
            case 1:
            case 3:
                gotoTabActivity();
                break;
        }
    }

    /**
     * Returning true tells the base class to intercept the back press.
     */
    @Override
    public boolean isInterceptBack() {
        return true;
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
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_success;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public String getTitleText() {
        return "建议反馈";
    }
}
