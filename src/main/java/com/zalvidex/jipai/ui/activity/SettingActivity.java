/*
 * Settings screen with a three-entry menu and a logout button. initData sets up the RecyclerView
 * with a divider and a MenuAdapter over buildMenuItems. The item listener maps each position to
 * the password-reset, message-notification or referee screen, so its order must match the list
 * order. The exit button opens a confirmation dialog; confirming resets four preference flags,
 * calls PushRegistrar.unbindPush, dismisses the dialog and goes to login. The model, view and
 * presenter factories return null, so no presenter is used.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.PrefsHelper;
import unnamed.PushRegistrar;
import unnamed.MvpView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class SettingActivity extends BaseActivity implements BlankView {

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
    public void showNetError() {

    }

    @Override
    public void showError(String error) {
        super.showError(error);
    }

    public BlankApi createModel() {
        return null;
    }

    public BlankView createView() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;


    /**
     * Labels are in display order; indexes 0, 1 and 2 correspond to the position checks in
     * itemClickListener.
     */
    List<String> buildMenuItems() {
        List<String> items = new ArrayList<>();
        items.add("修改登录密码");
        items.add("新消息通知");
        items.add("推荐人名称");
        return items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A vertical list that is not reversed, so index 0 is at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, new int[]{2}));

        MenuAdapter adapter = new MenuAdapter(buildMenuItems());
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public String getTitleText() {
        return "设置";
    }

    @Override
    public void initView() {

    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // These are separate ifs on the adapter position; any position other than 0, 1 or 2
            // opens nothing.
            if (position == 0) {
                gotoActivity(ResetPasswordActivity.class);
            }
            if (position == 1) {
                gotoActivity(MessageSettingActivity.class);
            }
            if (position == 2) {
                gotoActivity(RefereeSettingActivity.class);
            }

        }
    };

    class MenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MenuAdapter(List<String> data) {
            super(R.layout.item_setting, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
        }
    }

    /**
     * SettingActivity_ViewBinding connects this method to btn_exit through a debouncing click
     * listener.
     */
    @OnClick({R.id.btn_exit})
    public void onExitApp() {
        // With cancelable(false), the back key and touches outside the dialog do not close it, so
        // only the two buttons end it.
        new MaterialDialog.Builder(this)
                .title("是否退出登录")
                .cancelable(false)
                .content("退出登录之后,账户数据不会被清除,下次依然可以使用")
                .positiveText("退出")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel only closes the dialog and leaves the login state as it was.
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 清除登录缓存数据
                        clearLoginCache();
                        // The preference reset and push unbinding both run before the dialog is
                        // dismissed and the screen leaves for login.
                        PushRegistrar.unbindPush();

                        dialog.dismiss();
                        gotoLogin(false);
                    }
                }).show();
    }

    /**
     * Only these four flags are set to false; other stored values are left alone, which matches
     * the dialog text saying account data is kept.
     */
    private void clearLoginCache() {
        PrefsHelper.putValue("isAutoLogin", false);
        PrefsHelper.putValue("isRealeUserLogin", false);
        PrefsHelper.putValue("isLoadCashierWebUrl", false);
        PrefsHelper.putValue("isCashierPermission", false);
    }
}
