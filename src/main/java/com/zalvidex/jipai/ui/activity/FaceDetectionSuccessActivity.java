/*
 * Confirmation page shown after a successful face check. The finish button and custom action 1
 * both call navigateNext, which opens the next page chosen by type and then finishes. The
 * presenter, model and view hooks return null, so this page uses no MVP objects.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;

import unnamed.BlankApi;
import unnamed.BlankPresenter;
import unnamed.BlankView;

@Route(path = "/ui/activity/FaceDetectionSuccessActivity")
public class FaceDetectionSuccessActivity extends BaseActivity{

    @Autowired int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_detection_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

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
    public void onCustomAction(View view, int action, String extra) {
        super.onCustomAction(view, action, extra);

        // Only action 1 navigates; other actions get the base handling alone.
        if (action == 1) {
            navigateNext();
        }
    }

    @Override
    public String getTitleText() {
        return "认证成功";
    }

    @OnClick(R.id.btn_finish)
    public void success() {
        navigateNext();
    }

    /**
     * type 1 opens bank-card binding, 2 third-party account binding and 3 withdrawal; 0 or any
     * other value goes to the tab screen.
     */
    void navigateNext() {
        if(type == 1){
            //绑定银行卡　
            BindBankCardNumberActivity.start(this,false);
        }else if(type == 2){
            //绑定第三方账号
            gotoActivity(BindThirdAccountActivity.class);
        }else if(type == 3){
            //提现
            ARouter.getInstance().build("/ui/activity/WithdrawActivity").navigation();
        }else {
            gotoTabActivity();
        }
        // Runs for every branch, so this page is removed from the stack once the user moves on.
        finish();

    }

    @Override
    public boolean isInterceptBack() {
        return true;
    }

}
