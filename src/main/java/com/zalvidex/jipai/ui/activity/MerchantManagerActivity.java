/*
 * Shows a team summary screen with three headline counts and a list of category rows, where each
 * row opens a merchant list for one category. initView first fills the list with zero values,
 * attaches the adapter and asks the presenter for relation counts. The presenter's reply reaches
 * showJsonResult, which sets the headline text and rebuilds the rows. The adapter and the click
 * listener both read the single merchantList, so the reply refills that list in place instead of
 * replacing it. Row titles, icons, order and category codes come from tab config group "5", read
 * in buildMerchantList.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.MerchantManagerBean;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import unnamed.RelationCountRequest;
import unnamed.RelationCountApi;
import unnamed.MerchantManagerPresenter;
import unnamed.JsonOnlyView;
import unnamed.GlideImageLoader;
import unnamed.AppFlavorChecker;
import unnamed.AppUtils;

@Route(path = "/ui/activity/MerchantManagetActivity")
public class MerchantManagerActivity extends BaseActivity implements JsonOnlyView {
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all_merchant_num)
    TextView tvAllMerchantNum;
    @BindView(R.id.tv_month_direct)
    TextView tvMonthDirect;
    @BindView(R.id.tv_month_add)
    TextView tvMonthAdd;

    /**
     * This list is handed to the adapter in initView and is indexed by position in
     * itemClickListener. Later updates clear and refill it rather than assign a new list, so the
     * adapter and listener keep reading the same rows.
     */
    List<MerchantManagerBean> merchantList = new ArrayList<>();

    MerchantManagerActivity.MerchantAdapter adapter;

    @Override
    public RelationCountApi getModel() {
        return new RelationCountRequest();
    }

    @Override
    public JsonOnlyView getMvpView() {
        return this;
    }

    @Override
    public MerchantManagerPresenter getPresenter() {
        return new MerchantManagerPresenter();
    }

    @Override
    public String getTitleText() {
        return "我的团队";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_metchant_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Group-channel builds only relabel the headline caption; the rest of the screen is the
        // same.
        if (AppFlavorChecker.isGroupChannel()) {
            ((TextView) findViewById(R.id.tv)).setText("我的团队规模(人)");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 45));

    }

    @Override
    public void initView() {


        // Uses zero placeholders so each configured row shows "0人" until the server reply arrives.
        merchantList = buildMerchantList("0", "0", "0", "0");
        adapter = new MerchantManagerActivity.MerchantAdapter(merchantList);

        adapter.setOnItemClickListener(itemClickListener);

        recyclerView.setAdapter(adapter);

        // The count request is sent only when isDetached() returns false; otherwise the zero rows
        // stay.
        if (!isDetached()) {
            ((MerchantManagerPresenter) presenter).loadRelationCount((Context) this);
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        showToast(message);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showJsonResult(JSONObject data) {

        // A null reply leaves the headline text and the zero rows as they are.
        if (data == null) {
            return;
        }
        // The first three keys feed the headline TextViews. The last three feed the rows through
        // buildMerchantList.
        String profileNum = data.optString("mechantTotalCount");
        String monthDirectNum = data.optString("monthDirectCount");
        String monthAddNum = data.optString("monthTotalCount");
        String totalMerchant = data.optString("directPassCount");
        String todayMechat = data.optString("directNoPassCount");
        String todayMerchatPayer = data.optString("indirectCount");
        // An empty or null value skips its setText, so that headline keeps its previous text.
        if (!AppUtils.isEmptyOrNull(profileNum)) {
            tvAllMerchantNum.setText(AppUtils.formatNumber(AppUtils.parseDouble(profileNum), "0"));
        }
        if (!AppUtils.isEmptyOrNull(monthDirectNum)) {
            tvMonthDirect.setText(AppUtils.formatNumber(AppUtils.parseDouble(monthDirectNum), "0"));
        }
        if (!AppUtils.isEmptyOrNull(monthAddNum)) {
            tvMonthAdd.setText(AppUtils.formatNumber(AppUtils.parseDouble(monthAddNum), "0"));
        }

        // The list is cleared and refilled, not reassigned, because the adapter holds this
        // instance.
        merchantList.clear();
        // The first row value is the sum of the pass and no-pass counts. For example,
        // directPassCount "3" and directNoPassCount "2" give formatNumber(5.0, "0") for tag 501,
        // and the 504 and 503 rows get the 3 and the 2 on their own. Tag 502 gets indirectCount.
        merchantList.addAll(buildMerchantList(AppUtils.formatNumber(AppUtils.parseDouble(totalMerchant) + AppUtils.parseDouble(todayMechat), "0"), AppUtils.formatNumber(AppUtils.parseDouble(totalMerchant), "0"),
                AppUtils.formatNumber(AppUtils.parseDouble(todayMechat), "0"), AppUtils.formatNumber(AppUtils.parseDouble(todayMerchatPayer), "0")));

        // Needed because the list was changed behind the adapter's back; without it the rows keep
        // showing the old values.
        adapter.notifyDataSetChanged();
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Position maps directly into merchantList because the adapter displays this same
            // list.
            MerchantManagerBean menuItem = merchantList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", menuItem.getTitle());
            // Type is the code "1" to "4" set in buildMerchantList from the row's tag type, passed
            // to MerchantListActivity with the row title.
            bundle.putString("type", menuItem.getType());
            gotoActivityWithBundle(MerchantListActivity.class, bundle);
        }
    };

    @Override
    public void onClickView(View view) {

    }

    /**
     * Binds each MerchantManagerBean to the item_my_fragment layout: the title, the count with a
     * "人" suffix in a fixed dark colour, and an icon loaded through GlideImageLoader.
     */
    class MerchantAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MerchantManagerBean, BaseViewHolder> {

        public MerchantAdapter(List<MerchantManagerBean> data) {
            super(R.layout.item_my_fragment, data);
        }

        @Override
        public void convert(BaseViewHolder holder, MerchantManagerBean item) {
            bindItem(holder, item);
        }

        protected void bindItem(final BaseViewHolder holder, MerchantManagerBean item) {
            holder.setText(R.id.text, item.getTitle())
                    .setText(R.id.text2, item.getValue() + "人")
                    .setTextColor(R.id.text2, Color.parseColor("#121212"));
            GlideImageLoader.loadImage(MerchantManagerActivity.this, (ImageView) holder.getView(R.id.iv), item.getImageUrl());
        }
    }

    /**
     * Builds one row per tab config entry of group "5", in ascending sort order. Each row's count
     * and type code are chosen by its tag type: 501 gives the total with type "4", 502 the
     * indirect payer count with "3", 503 the not-passed count with "2", and 504 the passed count
     * with "1".
     */
    List<MerchantManagerBean> buildMerchantList(String total, String todayPass, String todayNotPass, String totalPayer) {

        List<MerchantManagerBean> result = new ArrayList<>();

        String type = "";
        String value = "0";

        // configManager is inherited from BaseActivity. Group "5" decides which rows exist and in
        // what order, so adding or removing config entries changes the rows without code changes.
        List<AppTabConfigBean> configList = configManager.getTabConfigs("5");

        // 根据sort排序
        Collections.sort(configList, new Comparator<AppTabConfigBean>() {
            @Override
            public int compare(AppTabConfigBean o1, AppTabConfigBean o2) {
                // 升序：按SORT从小到大
                return Integer.valueOf(o1.getSort()) - Integer.valueOf(o2.getSort());
            }
        });

        for (AppTabConfigBean menuItem : configList) {
            if ("501".equals(menuItem.getTagType())) {
                value = total;
                type = "4";
            }
            if ("502".equals(menuItem.getTagType())) {
                value = totalPayer;
                type = "3";
            }
            if ("503".equals(menuItem.getTagType())) {
                value = todayNotPass;
                type = "2";
            }

            if ("504".equals(menuItem.getTagType())) {
                value = todayPass;
                type = "1";
            }

            // The icon URL and nav name come from config, while the value and type come from the
            // tag-type mapping above.
            MerchantManagerBean itme = new MerchantManagerBean(menuItem.getIconUrl(), menuItem.getNavName(), value, type);
            result.add(itme);
        }

        return result;
    }
}
