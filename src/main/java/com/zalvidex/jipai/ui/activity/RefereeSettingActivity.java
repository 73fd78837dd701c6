/*
 * Screen with one switch, kept in the "showReferee" preference, which defaults to on when never
 * set. Each toggle writes the new value locally, then passes it to the presenter to save. The
 * title is set here; the other view callbacks do nothing.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;

import unnamed.BlankView;
import unnamed.OemSettingRequest;
import unnamed.RefereeSettingPresenter;
import unnamed.PrefsHelper;
import unnamed.RefereeSettingApi;

public class RefereeSettingActivity extends BaseActivity<OemSettingRequest, BlankView, RefereeSettingPresenter> implements BlankView{

    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id._switch)
    Switch mSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_referee_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        textView.setText("显示品牌名");
        // Detach the listener so restoring the saved state does not trigger an update
        mSwitch.setOnCheckedChangeListener(null);
        // The stored value is loaded before the listener is attached, so it is not saved back on
        // screen start.
        mSwitch.setChecked(PrefsHelper.getBoolean("showReferee",true));
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The preference is written before the presenter is called, whatever that call
                // then does.
                PrefsHelper.putValue("showReferee",isChecked);
                // No save request is sent once isDetached() reports true; the local preference has
                // been written by then.
                if (!isDetached()) presenter.saveRefereeSetting(RefereeSettingActivity.this,isChecked);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public OemSettingRequest getModel() {
        return new OemSettingRequest();
    }

    @Override
    public BlankView getMvpView() {
        return this;
    }

    @Override
    public RefereeSettingPresenter getPresenter() {
        return new RefereeSettingPresenter();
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
        return "推荐人设置";
    }

    @Override
    public void onCustomAction(View view, int id, String groupCode) {

    }

    @Override
    public void handleMessageEvent(MessageEvent messageEvent) {

    }
}
