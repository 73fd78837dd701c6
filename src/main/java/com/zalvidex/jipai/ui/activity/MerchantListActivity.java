/*
 * Lists merchants of the type named in the intent, page by page, with pull-to-refresh and
 * load-more. The presenter's loadMerchants(type, page) returns rows through showMerchants, which
 * appends them to the one shared list and, based on type, creates or refreshes one of two adapters
 * built over that list. In the direct list, tapping an invite button stores that merchant's mobile
 * and asks the presenter for an invitation text. showJsonResult then opens the SMS app with that
 * text for the stored number. A page holds 15 rows, and that size drives both the load-more switch
 * and the page number.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.MerchantListBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppFlavorChecker;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.MvpView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.MerchantInviteModel;
import unnamed.MerchantListApi;
import unnamed.MerchantListView;
import unnamed.ModelFactory;
import unnamed.MerchantListPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.GlideImageLoader;

public class MerchantListActivity extends BaseActivity implements MerchantListView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Only one of the two adapters is created, chosen by type, and both are built over list.
     */
    MerchantAuthAdapter authAdapter;
    MerchantDirectAdapter directAdapter;

    /**
     * Page numbers start at 1, and refresh resets the count to 1.
     */
    int page =1;
    String type = "";
    /**
     * Set when an invite button is tapped and read later in showJsonResult, so it holds the number
     * from the last tap.
     */
    String mobile = "";

    /**
     * Shared with whichever adapter exists, so clearing or appending here changes the rows that
     * adapter shows.
     */
    List<MerchantListBean> list = new ArrayList<>();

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

    public MerchantListApi createModel() {
        return new MerchantInviteModel();
    }

    public MerchantListPresenter createPresenter() {
        return new MerchantListPresenter();
    }

    public MerchantListView createView() {
        return this;
    }

    @Override
    public String getTitleText() {
        // Requires the launching intent to carry extras; a missing "title" string gives null.
        return getIntent().getExtras().getString("title");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0));

        // Load-more stays off until showMerchants receives a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
    }

    @Override
    public void initView() {
        // type is read before the first request, because both the request and the adapter choice
        // depend on it.
        type = getIntent().getExtras().getString("type");


        requestMerchants();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_list;
    }

    void requestMerchants() {
        if (!isDetached()) {
            ((MerchantListPresenter) presenter).loadMerchants(this, type,page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshView) {
        // The list is emptied and the adapters notified before reloading, so the old rows never
        // sit beside page 1.
        list.clear();
        if (directAdapter != null) {
            directAdapter.notifyDataSetChanged();
        }
        if (authAdapter != null) {
            authAdapter.notifyDataSetChanged();
        }
        page = 1;
        requestMerchants();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshView) {
        // The page is worked out from the rows already loaded: 30 rows give 30 / 15 + 1 = 3, and
        // 17 rows give 2.
        page = list.size() / 15 + 1;
        requestMerchants();
    }

    @Override
    public void onCustomAction(View v, int action, String msg) {
    }

    @Override
    public void onClickView(View view) {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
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
    public void showLoading() {
        // Showing loading here only ends the refresh indicator and opens no dialog.
        finishRefresh(refreshLayout);
    }

    @Override
    public void showMerchants(List<MerchantListBean> merchantListBeans) {
        list.addAll(merchantListBeans);
        // Exactly 15 rows suggests there may be more, while 7 rows turn load-more off. If the
        // total is a multiple of 15, a final load returns an empty page.
        if (merchantListBeans.size() == 15) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // Type "2" uses the direct adapter with its invite button, and any other type uses the
        // auth adapter.
        if ("2".equals(type)) {
            if (directAdapter == null) {
                directAdapter = new MerchantDirectAdapter(list);
                directAdapter.addChildClickViewIds(R.id.tv_auth);
                directAdapter.setOnItemChildClickListener(itemChildClickListener);
                recyclerView.setAdapter(directAdapter);

            } else {
                directAdapter.notifyDataSetChanged();
            }
        } else {
            if (authAdapter == null) {
                authAdapter = new MerchantAuthAdapter(this, list);
                recyclerView.setAdapter(authAdapter);

            } else {
                authAdapter.notifyDataSetChanged();
            }

        }
    }



    class MerchantAuthAdapter extends BaseQuickAdapter<MerchantListBean,BaseViewHolder> {
        Context context;
        public MerchantAuthAdapter(Context context,List<MerchantListBean> list) {
            super(R.layout.item_merchant_auth, list);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MerchantListBean merchantListBean) {
            // When type is "1", a row shows sign name, level and approval time; for any other type
            // it shows level name, mobile and registration time.
            boolean isCert = "1".equals(type);

            // The mobile is shown in full or masked by maskIdCard, depending on the flavor check.
            String merchantMobile = AppFlavorChecker.showFullMobile() ? merchantListBean.getMerchantMobile() : AppUtils.maskIdCard(merchantListBean.getMerchantMobile());

            baseViewHolder.setText(R.id.tv_name, isCert ? merchantListBean.getSignName() : merchantListBean.getLevelName())
                    .setText(R.id.tv_level, isCert ? merchantListBean.getLevelName() : merchantMobile)
                    .setText(R.id.tv, isCert ? "认证时间" : "注册时间")
                    .setText(R.id.tv_date, isCert ? merchantListBean.getPassTime() : merchantListBean.getRegistTime());

            ImageView imageView = baseViewHolder.getView(R.id.imageview);
            // A null head URL becomes an empty string, and the default logo covers both loading
            // and failure.
            GlideImageLoader.loadImage(context, imageView, AppUtils.emptyIfNull(merchantListBean.getMerchantHead()), GlideImageLoader.DEFAULT_OPTIONS
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo));
        }
    }



    @Override
    public void showJsonResult(JSONObject jsonObject) {
        // A null result is ignored, and optString returns an empty string for a missing key.
        if (jsonObject ==null)return;
        String smsContent = AppUtils.emptyIfNull(jsonObject.optString("smsContent"));
        // Sends the text to the mobile stored by the most recent invite tap.
        sendSms(mobile,smsContent);

    }

    public void sendSms(String mobile,String smsContent){
        // Numbers that fail isGlobalPhoneNumber are dropped without any message.
        if ( PhoneNumberUtils.isGlobalPhoneNumber(mobile)){
            Uri uri = Uri.parse("smsto:"+mobile);
            Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
            // sms_body fills in the message text in the SMS app that handles the smsto URI.
            intent.putExtra("sms_body",smsContent);
            startActivity(intent);
        }
    }


    class MerchantDirectAdapter extends BaseQuickAdapter<MerchantListBean,BaseViewHolder>{


        public MerchantDirectAdapter(List<MerchantListBean> list) {
            super(R.layout.item_merchant_list_direct, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MerchantListBean merchantListBean) {

            String merchantMobile = AppFlavorChecker.showFullMobile() ? merchantListBean.getMerchantMobile() : AppUtils.maskIdCard(merchantListBean.getMerchantMobile());

            baseViewHolder.setText(R.id.tv_mobile,merchantMobile)
                    .setText(R.id.tv_date,merchantListBean.getRegistTime());
        }
    }

    /**
     * Only the direct adapter registers this listener, for its tv_auth view.
     */
    OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (view.getId()==R.id.tv_auth){
                // position indexes list directly, because the adapter is built over that same
                // list.
                MerchantListBean merchantListBean = list.get(position);
                mobile = merchantListBean.getMerchantMobile();

                // The presenter's invitation text arrives through showJsonResult, which sends it
                // to mobile.
                if (!isDetached()) {
                    ((MerchantListPresenter) presenter).sendInvitationSms(MerchantListActivity.this,mobile);
                }
            }

        }
    };
}
