/*
 * Shows an agent's profit balances and a list of agent tools. ButterKnife binds the views in
 * initViews, and loadData then sets up the title bar, the two buttons and the tool list. Each time
 * the fragment becomes visible to the user, it restyles the status bar and asks the presenter for
 * user info and the agent count; results come back through the ReportView callbacks. The adapter,
 * the click listener and the sticky-group callback each call buildTools for their own list, so
 * they agree only because that method always returns the same entries in the same order.
 */
package com.zalvidex.jipai.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.activity.AgentOpenAccountActivity;
import com.zalvidex.jipai.ui.activity.MessageListActivity;
import com.zalvidex.jipai.ui.activity.SubordinateAgentActivity;
import com.zalvidex.jipai.ui.bean.AgentReportBean;
import com.zalvidex.jipai.ui.bean.AgentToolBean;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.RecyclerViewDivider;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AgentHomeApi;
import unnamed.AgentHomeRequest;
import unnamed.AgentHomePresenter;
import unnamed.AppUtils;
import unnamed.ModelFactory;
import unnamed.BasePresenter;
import unnamed.MvpView;
import org.greenrobot.eventbus.EventBus;
import unnamed.ReportView;
import com.gavin.com.library.listener.GroupListener;
import unnamed.StatusBarHelper;

public class AgentFragment extends BaseFragment implements ReportView {
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_all_amt)
    TextView tvAllAmt;
    @BindView(R.id.tv_direct_amt)
    TextView tvDirectAmt;
    @BindView(R.id.tv_indirect_amt)
    TextView tvInDirectAmt;
    /**
     * Set directly by newInstance and then overwritten from the "title" argument in initView.
     * Fragment arguments survive the fragment being recreated, but this field would fall back to
     * null.
     */
    String title; //标题
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Stores the title both in the field and in the argument Bundle, so either source can supply
     * it later.
     */
    public static AgentFragment newInstance(String title) {
        AgentFragment agent = new AgentFragment();
        agent.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        agent.setArguments(args);
        return agent;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // This fills the @BindView fields through AgentFragment_ViewBinding, so it must run before
        // initView touches titleBar or recyclerView.
        ButterKnife.bind(this, view);
    }

    @Override
    public void loadData(View view, Bundle bundleArgument) {
        initView(view);
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        // Data is requested again on every switch to visible, so the balances refresh each time
        // the user returns to this tab.
        if (isVisibleToUser) {
            initStatusBar();
            loadAccountData();
            loadProfitData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent;
    }

    @Override
    public ModelFactory getModel() {
        return buildModel();
    }

    @Override
    public BasePresenter getPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return buildView();
    }

    public AgentHomeApi buildModel() {
        return new AgentHomeRequest();
    }

    public AgentHomePresenter buildPresenter() {
        return new AgentHomePresenter();
    }

    /**
     * The fragment itself is the MVP view, so presenter callbacks land in showJson, showUser and
     * the other ReportView methods below.
     */
    public ReportView buildView() {
        return this;
    }

    @Override
    public void showNetError() {
        postNetFailEvent();
    }

    @Override
    public void showJson(JSONObject json) {
        // On a null result the three amounts keep whatever text they showed before.
        if(json == null) return;
        String totalProfitBalance = json.optString("totalProfitBalance");
        String directProfitBalance = json.optString("directProfitBalance");
        String indirectProfitBalance = json.optString("indirectProfitBalance");
        // Raw amounts are in hundredths. For example, "12345" parses to 12345.0, and dividing by
        // 100.0 gives 123.45 before formatMoney is applied.
        tvAllAmt.setText(AppUtils.formatMoney(AppUtils.parseDouble(totalProfitBalance)/100.0));
        tvDirectAmt.setText(AppUtils.formatMoney(AppUtils.parseDouble(directProfitBalance)/100.0));
        tvInDirectAmt.setText(AppUtils.formatMoney(AppUtils.parseDouble(indirectProfitBalance)/100.0));
    }

    @Override
    public void showUser(User user) {
        // The User object is not read here; only a "refresh_userInfo" event goes out on the
        // default EventBus for its subscribers.
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
    }

    @Override
    public void showReports(List<AgentReportBean> reports) {

    }

    @Override
    public void showError(final String s) {

    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(getActivity())
                .lightFont()
                .setBackgroundAlpha(1)
                .setDrawable(AppUtils.getContextDrawable(getActivity(), R.drawable.bg_gradient_shape));

    }

    protected void initView(View view) {
        // Uses the same gradient drawable that initStatusBar applies, so the title bar and the
        // status bar match.
        titleBar.setBackgroundResource(R.drawable.bg_gradient_shape);
        if (getArguments() != null) {
            // The argument wins when present; the current field value is only the fallback when
            // the key is missing.
            title = getArguments().getString("title", title);
        }
        titleBar.getCenterTextView().setText(title);
        titleBar.getCenterTextView().setTextColor(Color.WHITE);
        titleBar.getLeftTextView().setVisibility(View.GONE);
        titleBar.getButtomLine().setVisibility(View.GONE);
        // Both buttons use the fragment as their listener, and onViewClick picks the destination
        // by view id.
        view.findViewById(R.id.tv_agent_open).setOnClickListener(this);
        view.findViewById(R.id.tv_next_agent).setOnClickListener(this);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layout);
        // Sticky group headers take their names from sectionCallback, which reads each entry's
        // section.
        recyclerView.addItemDecoration(AppUtils.stickyDecoration(sectionCallback));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 45, new int[]{2}));
        // The adapter keeps this list, while the click listener and sectionCallback each build new
        // ones. Positions only line up because buildTools is deterministic.
        AgentToolAdapter adapter = new AgentToolAdapter(buildTools());
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tv_next_agent:
                navigateTo(SubordinateAgentActivity.class);
                break;
            case R.id.tv_agent_open:
                navigateTo(AgentOpenAccountActivity.class);
                break;
            default:
                break;
        }
    }

    /*
     * 加载账户数据
     * */
    void loadAccountData() {
        if (!isPresenterNull()) {
            ((AgentHomePresenter) presenter).loadUserInfo(getActivity());
        }
    }

    /*
    * 加载分润数据
    * */
    void loadProfitData(){
        if(!isPresenterNull()){
            ((AgentHomePresenter) presenter).loadAgentCount(getActivity());
        }
    }


    /**
     * Binds each AgentToolBean into the item_my_fragment row layout.
     */
    class AgentToolAdapter extends BaseQuickAdapter<AgentToolBean, BaseViewHolder> {
        public AgentToolAdapter(List<AgentToolBean> data) {
            super(R.layout.item_my_fragment, data);
        }

        protected void bindItem(BaseViewHolder helper, AgentToolBean item) {
            helper.setText(R.id.text, item.getTitle())
                    .setText(R.id.text2, item.getDesc())
                    .setImageResource(R.id.iv, item.getDrawableId());

        }

        /**
         * convert is the BaseQuickAdapter hook that is called for each row; it just forwards to
         * bindItem.
         */
        protected void convert(BaseViewHolder helper, AgentToolBean item) {
            bindItem(helper,item);
        }
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The entry is looked up in a new list from buildTools, not in the adapter data, and
            // the two match because the order never changes.
            AgentToolBean item = buildTools().get(position);
            if(AppUtils.isEmptyOrNull(item.getRouterUrl())) return;
            // "agentNotice", "share" and "promotiontool" are not ARouter paths, so they are
            // handled and returned from before the generic navigation at the end.
            if("agentNotice".equals(item.getRouterUrl())){
                Bundle b = new Bundle();
                b.putString("title", "代理商公告");
                b.putString("type", "OEM_NOTICE");
                b.putBoolean("isAgentMessage", true);
                navigateTo(MessageListActivity.class, b);
                return;
            }
            if("share".equals(item.getRouterUrl())){
                share();
                return;
            }
            // The promotion entry opens a web page; the URL template with brace placeholders is
            // passed to openWebPage as written.
            if("promotiontool".endsWith(item.getRouterUrl())){
                openWebPage("推广工具", "https://h5.promo.example/h5web/extension.html?oemId={oemId}&token={token}&merchantId={merchantId}&tId={merchantId}&appCode={appCode}#/");
                return;
            }
            // Any other entry is treated as an ARouter path, for example
            // "/ui/activity/AgentServiceActivity".
            ARouter.getInstance().build(item.getRouterUrl()).navigation();
        }
    };


     /**
      * Returns a new list of six entries in display order. Entries 0-2 carry "0" as their last
      * argument and entries 3-5 carry "1"; that value is what the entry's getSection returns to
      * sectionCallback.
      */
     List<AgentToolBean> buildTools() {
        List<AgentToolBean> list = new ArrayList();
        list.add(new AgentToolBean(R.drawable.icon_agent_open_code, "开户码分配", "", "/ui/activity/AgentopenAccountCodeDistributionActivity","0"));
        list.add(new AgentToolBean(R.drawable.icon_agent_register_code, "激活码分配", "", "/ui/activity/AgentRegisterCodeDistributionActivity","0"));
        list.add(new AgentToolBean(R.drawable.icon_agent_service, "专属客服", "", "/ui/activity/AgentServiceActivity","0"));
        list.add(new AgentToolBean(R.drawable.icon_tool, "推广工具", "", "promotiontool","1"));
        list.add(new AgentToolBean(R.drawable.icon_agent_message, "代理商公告", "", "agentNotice","1"));
        list.add(new AgentToolBean(R.drawable.icon_share, "邀请好友", "邀请赚收益", "share","1"));

        return list;
    }

    GroupListener sectionCallback = new GroupListener() {
        @Override
        public String getGroupName(int position) {
            // Out-of-range positions, for example 6 or -1, return null instead of throwing.
            String section = null;
            if(buildTools().size()>position&&position>-1){
                section = buildTools().get(position).getSection();
            }
            return section;
        }
    };

}
