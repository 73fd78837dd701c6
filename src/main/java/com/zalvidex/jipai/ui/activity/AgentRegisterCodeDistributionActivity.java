/*
 * Lets an agent allocate registration codes to a merchant phone number. It pages through the
 * agent's available codes via RegisterCodePresenter, shows them with checkboxes, and sends the
 * ticked serial codes for allocation. There is no level filter and no submitting flag, so every
 * request shows the loading dialog. The page number is advanced in showAccountCodes after a page
 * arrives, not before the request goes out. The allocation result opens
 * AgentOpenAccountStatuActivity with a bundle.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.design.CheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.AccountCodeBean;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivecodeApi;
import unnamed.AccountCodeView;
import unnamed.AppUtils;
import unnamed.RegisterCodePresenter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.RegisterCodeApi;

/**
 * Registered with ARouter under this path.
 */
@Route(path = "/ui/activity/AgentRegisterCodeDistributionActivity")
public class AgentRegisterCodeDistributionActivity extends BaseActivity implements AccountCodeView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created on the first non-empty page and backed by accountCodes directly.
     */
    AgentRegisterCodeAdapter adapter;
    /**
     * Starts at 1 and is incremented after each non-empty page, so after pages 1 and 2 arrive it
     * is 3.
     */
    int page = 1;
    /**
     * Rows from all loaded pages; checkbox tags are positions in this list.
     */
    List<AccountCodeBean> accountCodes = new ArrayList<>();
    /**
     * Serial codes currently ticked, joined with commas in onNext.
     */
    List<String> selectedSerialCodes = new ArrayList<>();

    @Override
    public String getTitleText() {
        return "注册码分配";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_register_code_distribution;
    }

    @Override
    public RegisterCodeApi getModel() {
        return new ActivecodeApi();
    }

    @Override
    public RegisterCodePresenter getPresenter() {
        return new RegisterCodePresenter();
    }

    @Override
    public AccountCodeView getMvpView() {
        return this;
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    /**
     * List loads and allocation both show the blocking dialog here.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Also stops any load-more animation after every request.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
        finishRefresh(refreshLayout);
    }

    /**
     * On an empty page, the no-data view shows only if nothing was loaded before, load-more is
     * turned off, and page stays the same. A full page of 15 keeps load-more enabled and moves
     * page on by one.
     */
    @Override
    public void showAccountCodes(List<AccountCodeBean> codeBeans) {
        findViewById(R.id.ll_no_data).setVisibility(codeBeans.size() == 0 && accountCodes.isEmpty() ? View.VISIBLE : View.GONE);
        if (codeBeans.size() == 0) {
            ((TextView) findViewById(R.id.tv_desc)).setText("您暂无激活码，请联系商务处理");
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        accountCodes.addAll(codeBeans);
        page++;
        refreshLayout.setEnableLoadMore(codeBeans.size() == 15);
        if (adapter == null) {
            adapter = new AgentRegisterCodeAdapter(accountCodes);
            recyclerView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

    /**
     * The title contains the word that the status screen uses to choose its retry label.
     */
    @Override
    public void showResult(boolean isSuccess, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "注册码分配");
        bundle.putString("statu", isSuccess ? "分配成功" : "分配失败");
        bundle.putString("content", content);
        bundle.putBoolean("isSuccess", isSuccess);
        gotoActivityWithBundle(AgentOpenAccountStatuActivity.class, bundle);
    }

    @Override
    public void onCustomAction(View v, int kind, String from) {

    }

    /**
     * Pull-to-refresh stays off, and onRefresh is empty. showAccountCodes enables load-more after
     * a full page.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is the next page to request; it advances once a page of codes arrives.
        loadAccountCodes();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void initView() {
        loadAccountCodes();
    }

    @Override
    public void handleMessageEvent(MessageEvent e) {
        if ("onNetFail".equals(e.getKey())) {
            finishRefresh(refreshLayout);
        }
    }

    /**
     * 加载注册码
     */
    void loadAccountCodes() {
        // Requests one page of 15 codes for the signed-in agent, using the current value of page.
        HashMap<String, String> body = new HashMap<>();
        body.put("agentId", User.getInstance().agentId);
        body.put("page", page + "");
        body.put("size", "15");
        // The presenter call is made only while isDetached returns false.
        if (!isDetached())
            ((RegisterCodePresenter) presenter).loadAvailableCodes(this, body);
    }

    /**
     * Keeps each row's select flag and selectedSerialCodes in step, finding the row through the
     * position stored in the checkbox tag.
     */
    CheckBox.OnCheckedChangeListener checkListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CheckBox buttonView, boolean isChecked) {
            int position = (int) buttonView.getTag();
            AccountCodeBean codeBean = accountCodes.get(position);
            codeBean.setSelect(isChecked);
            if (isChecked)
                selectedSerialCodes.add(codeBean.getSerialCode());
            else
                selectedSerialCodes.remove(codeBean.getSerialCode());
        }
    };

    /**
     * 下一步
     */
    @OnClick(R.id.btn_distribution)
    public void onNext() {
        // The phone number is checked first, then that at least one code is ticked. A failure
        // shows a toast and stops.
        String mobile = etMobile.getText().toString();
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }

        if (selectedSerialCodes.size() == 0) {
            showToast("请选择开户码");
            return;
        }

        HashMap<String, String> body = new HashMap<>();
        // Joins the codes with a leading comma and then cuts off the first character, so [X, Y]
        // gives "X,Y".
        String s = "";
        for (String code : selectedSerialCodes)
            s += "," + code;
        body.put("agentId", User.getInstance().agentId);
        body.put("serialCodes", s.substring(1, s.length()));
        body.put("merchantMobile", mobile);
        if (!isDetached())
            ((RegisterCodePresenter) presenter).allocateCodes(this, body);
    }

    /**
     * Binds the serial code, activation code and status for each row. The first column shows the
     * serial code, where the open-account list shows the level name.
     */
    class AgentRegisterCodeAdapter extends BaseQuickAdapter<AccountCodeBean, BaseViewHolder> {

        public AgentRegisterCodeAdapter(List<AccountCodeBean> data) {
            super(R.layout.item_agent_distribution, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountCodeBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, AccountCodeBean item) {
            helper.setText(R.id.tv, item.getSerialCode())
                    .setText(R.id.tv1, item.getActiviteCode())
                    .setText(R.id.tv2, item.getStatus());

            CheckBox checkBox = helper.getView(R.id.checkBox);
            // The listener is detached before setChecked, so rebinding a recycled row does not
            // fire checkListener.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setTag(helper.getLayoutPosition());
            checkBox.setChecked(item.isSelect());
            checkBox.setOnCheckedChangeListener(checkListener);
        }
    }


}
