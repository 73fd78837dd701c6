/*
 * Lets an agent hand open-account codes to a merchant. It loads the agent's levels and a paged
 * list of available codes through AgentOpenCodePresenter, shows the codes in a checkable list, and
 * sends the ticked serial codes with a phone number and a level code for allocation. The presenter
 * calls back into showAgentLevels, showAccountCodes and showResult, and the result opens the
 * status screen with a bundle. Picking a level resets paging and reloads the list filtered by that
 * level. The submitting flag decides whether the loading callbacks show a blocking dialog, so only
 * the allocation request shows one.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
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
import com.zalvidex.jipai.ui.bean.AgentLevelBean;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AgentActivecodeApi;
import unnamed.AgentAccountView;
import unnamed.AppUtils;
import unnamed.AgentOpenCodePresenter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.AgentOpenCodeApi;

/**
 * Registered with ARouter under this path. The activity implements the SmartRefreshLayout refresh
 * and load-more listeners itself and passes them to the layout in initData.
 */
@Route(path = "/ui/activity/AgentopenAccountCodeDistributionActivity")
public class AgentOpenAccountCodeDistributionActivity extends BaseActivity implements AgentAccountView, OnLoadMoreListener, OnRefreshListener {
    /**
     * Holds the merchant mobile number; onNext checks it with AppUtils.isPhoneNumber before
     * allocating.
     */
    @BindView(R.id.et_mobile)
    EditText etMobile;
    /**
     * Shows the chosen level's display text. Tapping it opens the level picker, and onNext treats
     * empty text here as meaning no level has been chosen.
     */
    @BindView(R.id.tv_level)
    TextView tvLevel;
    /**
     * Level code of the current choice, sent as agentLevel in both the list query and the
     * allocation. It stays empty until the picker sets it.
     */
    String agentLevel = "";
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created on the first non-empty page and backed by accountCodes itself, so later changes to
     * that list only need notifyDataSetChanged.
     */
    AgentOpenAccountCodeAdapter adapter;
    /**
     * True only while an allocation is in flight, so showLoading and hideLoading show the blocking
     * dialog only for that request. Every load method and the picker reset it to false.
     */
    boolean submitting = false;
    /**
     * Page number sent to the server, starting at 1. Refresh resets it to 1 and load-more
     * sets it to the page after the rows already loaded.
     */
    int page = 1;
    /**
     * Replaced as a whole by showAgentLevels. The picker's selected option index is used directly
     * as an index into this list.
     */
    List<AgentLevelBean> agentLevels = new ArrayList<>();
    /**
     * Rows loaded so far across all pages. Its size sets the next page number, and checkbox tags
     * are positions in it.
     */
    List<AccountCodeBean> accountCodes = new ArrayList<>();
    /**
     * Serial codes currently ticked, in the order they were ticked; they are joined with commas
     * for the allocation request.
     */
    List<String> selectedSerialCodes = new ArrayList<>();

    @Override
    public String getTitleText() {
        return "开户码分配";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_open_account_code_distribution;
    }

    @Override
    public AgentOpenCodeApi getModel() {
        return new AgentActivecodeApi();
    }

    @Override
    public AgentOpenCodePresenter getPresenter() {
        return new AgentOpenCodePresenter();
    }

    @Override
    public AgentAccountView getMvpView() {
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

    @Override
    public void showLoading() {
        if (submitting)
            showLoadingDialog();
    }

    /**
     * The refresh layout is finished whatever submitting is, so a pending load-more stops spinning
     * after any request.
     */
    @Override
    public void hideLoading() {
        if (submitting)
            dismissLoading();
        finishRefresh(refreshLayout);
    }

    @Override
    public void showAgentLevels(List<AgentLevelBean> levelBeans) {
        this.agentLevels = levelBeans;
    }

    /**
     * Appends one page of rows. The no-data view shows only when this page and the rows already
     * held are both empty. An empty page also turns off load-more and leaves existing rows
     * untouched. A full page keeps load-more on: 15 rows keep it enabled, while 9 turn it off.
     */
    @Override
    public void showAccountCodes(List<AccountCodeBean> codeBeans) {
        findViewById(R.id.ll_no_data).setVisibility(codeBeans.size() == 0 && accountCodes.size() == 0 ? View.VISIBLE : View.GONE);
        if (codeBeans.size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            ((TextView) findViewById(R.id.tv_desc)).setText("您暂无开户码，请联系商务处理");
            return;
        }
        accountCodes.addAll(codeBeans);
        refreshLayout.setEnableLoadMore(codeBeans.size() == 15);
        if (adapter == null) {
            adapter = new AgentOpenAccountCodeAdapter(accountCodes);
            recyclerView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

    /**
     * Opens the shared status screen. The status screen checks the title to label its retry
     * button, and isSuccess decides whether that button and the call button are hidden.
     */
    @Override
    public void showResult(boolean isSuccess, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "开户码分配");
        bundle.putString("statu", isSuccess ? "分配成功" : "分配失败");
        bundle.putString("content", content);
        bundle.putBoolean("isSuccess", isSuccess);
        gotoActivityWithBundle(AgentOpenAccountStatuActivity.class, bundle);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_level) {
            showLevelPicker();
        }
    }

    /**
     * Pull-to-refresh and load-more both start off. showAccountCodes switches load-more on after a
     * full page, and onRefresh is reached only from the level picker.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvLevel.setOnClickListener(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL));
    }

    /**
     * Derives the next page from the rows already held. For example, 30 rows give page 3. This
     * relies on every earlier page having held exactly 15 rows.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page = accountCodes.size() / 15 + 1;
        loadAccountCodes();
    }

    /**
     * Clears the rows and notifies the adapter first so the list empties at once, then asks for
     * page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        accountCodes.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadAccountCodes();
    }

    /**
     * Levels and the first page of codes are requested together. The first page goes out with an
     * empty agentLevel, because no level has been picked yet.
     */
    @Override
    public void initView() {
        loadAgentLevels();
        loadAccountCodes();
    }

    @Override
    public void handleMessageEvent(MessageEvent e) {
        if ("onNetFail".equals(e.getKey())) {
            finishRefresh(refreshLayout);
        }
    }

    /**
     * 加载开户等级
     */
    void loadAgentLevels() {
        // The request is skipped when no presenter is attached. submitting is cleared so this
        // request shows no blocking dialog.
        if (presenter != null) {
            submitting = false;
            ((AgentOpenCodePresenter) presenter).loadOpenLevels((Context) this);
        }
    }

    /**
     * 加载开户码
     */
    void loadAccountCodes() {
        // Query for one page of 15 codes for the signed-in agent, filtered by the current level
        // code, which is empty before any pick.
        HashMap<String, String> body = new HashMap<>();
        body.put("agentId", User.getInstance().agentId);
        body.put("page", "" + page);
        body.put("size", "15");
        body.put("agentLevel", agentLevel);
        if (presenter != null) {
            submitting = false;
            ((AgentOpenCodePresenter) presenter).loadAvailableCodes(this, body);
        }
    }

    /**
     * 选择开户等级
     */
    void showLevelPicker() {
        // Clears submitting so nothing started from here shows the blocking dialog. If no levels
        // have loaded yet, only a toast is shown.
        submitting = false;
        if (agentLevels.size() == 0) {
            showToast("没有开户等级,请联系客服");
            return;
        }

        int themeColor = AppUtils.getContextColor(this, R.color.text_color);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, levelPickerListener)
                .setSubmitText("确定")
                .setSubmitColor(themeColor)
                .setCancelColor(themeColor)
                .setCancelText("取消")
                .setTitleSize(15)
                .setContentTextSize(13)
                .setTitleColor(themeColor)
                .setTitleText("开户等级")
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setTextColorCenter(themeColor)
                .build();
        // The picker takes its option labels from each AgentLevelBean's getPickerViewText.
        pickerView.setPicker(agentLevels);
        pickerView.show();
    }

    /**
     * options1 is the index into agentLevels; the other two indexes are not read. The listener
     * stores the level code, shows its text, then reloads from page 1.
     */
    OnOptionsSelectListener levelPickerListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            String city = agentLevels.get(options1).getPickerViewText();
            agentLevel = agentLevels.get(options1).getLevelCode();
            tvLevel.setText(city);
            // Ticked codes are forgotten when a new level is picked.
            selectedSerialCodes.clear();
            onRefresh(refreshLayout);
        }
    };

    /**
     * Keeps each row's select flag and selectedSerialCodes in step. The tag set in bindItem gives
     * the row's position in accountCodes. Unticking removes one matching serial code from the
     * list.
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
        // Checks run in this order: phone, level, then ticked codes. The first failure shows a
        // toast and stops.
        String mobile = etMobile.getText().toString();
        String levelName = tvLevel.getText().toString();
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }

        if (AppUtils.isEmptyOrNull(levelName)) {
            showToast("请选择开户等级");
            return;
        }
        if (selectedSerialCodes.size() == 0) {
            showToast("请选择开户码");
            return;
        }

        // Builds a string with a leading comma and then drops the first character, so codes A and
        // B give ",A,B" and then "A,B". The size check above guarantees s is not empty.
        String s = "";
        for (String code : selectedSerialCodes)
            s += "," + code;
        HashMap<String, String> body = new HashMap<>();
        body.put("agentId", User.getInstance().agentId);
        body.put("serialCodes", s.substring(1, s.length()));
        body.put("merchantMobile", mobile);
        body.put("agentLevel", agentLevel);
        // Set before the call so the presenter's showLoading shows the dialog for this request.
        submitting = true;
        if (presenter != null)
            ((AgentOpenCodePresenter) presenter).allocateCodes(this, body);
    }

    /**
     * Binds each row's level name, activation code and status text, plus a checkbox wired to
     * checkListener.
     */
    class AgentOpenAccountCodeAdapter extends BaseQuickAdapter<AccountCodeBean, BaseViewHolder> {

        public AgentOpenAccountCodeAdapter(List<AccountCodeBean> data) {
            super(R.layout.item_agent_distribution, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountCodeBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, AccountCodeBean item) {
            helper.setText(R.id.tv, item.getLevelName())
                    .setText(R.id.tv1, item.getActiviteCode())
                    .setText(R.id.tv2, item.getStatus());

            CheckBox checkBox = helper.getView(R.id.checkBox);
            // The listener is detached before setChecked, so restoring a recycled row's state does
            // not fire checkListener and change selectedSerialCodes.
            checkBox.setOnCheckedChangeListener(null);
            // The layout position is stored so checkListener can find the matching bean in
            // accountCodes.
            checkBox.setTag(helper.getLayoutPosition());
            checkBox.setChecked(item.isSelect());
            checkBox.setOnCheckedChangeListener(checkListener);
        }
    }
}
