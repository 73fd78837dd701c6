/*
 * Shows the merchant's logo and sign name from the User singleton, followed by a fixed three-row
 * list of certification items. buildCertificationItems builds each row as a map with "title",
 * "desc" and "auth" keys. The first two rows take their status from
 * AppUtils.getMerchantVerifyStatusText, and the third is always "未完善". The adapter hides the arrow
 * on the third row and moves the status text of the other rows to the right edge. No presenter,
 * model or view contract is used, since all three factories return null.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.DensityUtils;
import unnamed.GlideImageLoader;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

public class CertificationWithPersonInfoActivity extends BaseActivity implements BlankView {

    @BindView(R.id.imageview)
    ImageView imageView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_with_person_info;
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        // The view contract comes from getViewContract, which returns null.
        return getViewContract();
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this);

        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    @Override
    public void initView() {
        // The logo is loaded without animation, and the name is read straight from the User
        // singleton.
        GlideImageLoader.loadImage(this, imageView, User.getInstance().merchantLogo, GlideImageLoader.NO_ANIMATE_OPTIONS);
        tvName.setText(User.getInstance().merchantSignName);

        CertificationInfoAdapter adapter = new CertificationInfoAdapter(buildCertificationItems());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onCustomAction(View v, int position, String actionName) {

    }

    /**
     * A new map is created for each row. Reusing one map would make all three list entries refer
     * to the same, last-written values.
     */
    List<Map<String, String>> buildCertificationItems() {
        List<Map<String, String>> items = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("title", "证件照片");
        map.put("desc", "身份证实名认证");
        map.put("auth", AppUtils.getMerchantVerifyStatusText());
        items.add(map);
        map = new HashMap<>();
        map.put("title", "银行卡认证");
        map.put("desc", "身份证实名认证");
        map.put("auth", AppUtils.getMerchantVerifyStatusText());
        items.add(map);
        map = new HashMap<>();
        map.put("title", "人脸识别");
        map.put("desc", "身份证实名认证");
        map.put("auth", "未完善");
        items.add(map);
        return items;
    }

    class CertificationInfoAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Map<String, String> stringStringMap) {
            bindItem(baseViewHolder, stringStringMap);
        }

        public CertificationInfoAdapter(@NonNull List<Map<String, String>> data) {
            super(R.layout.item_certification_info, data);
        }

        /**
         * getLayoutPosition counts from 0 and this adapter has no header, so position 2 is the
         * third row, "人脸识别", which shows no arrow.
         */
        protected void bindItem(BaseViewHolder holder, Map<String, String> map) {
            holder.setText(R.id.tv1, map.get("title"))
                    .setText(R.id.tv2, map.get("desc"))
                    .setText(R.id.tv3, map.get("auth"))
                    .setGone(R.id.iv_arrow, holder.getLayoutPosition() == 2);

            // Only the first two rows get 15 dp of right padding on the status text and extra
            // layout rules.
            if (holder.getLayoutPosition() != 2) {
                TextView tv3 = holder.getView(R.id.tv3);
                tv3.setPadding(0, 0, DensityUtils.dp2px(15), 0);
                // The cast requires the status text's parent to be a RelativeLayout in
                // item_certification_info.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv3.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.RIGHT_OF, R.id.tv3);
                tv3.setLayoutParams(params);
            }
        }
    }

    /**
     * 注入mvp契约中的Model,如果没有契约请忽略
     */
    public BlankApi createModel() {
        return null;
    }

    /**
     * 注入mvp契约中的View,如果没有契约请忽略
     */
    public BlankView getViewContract() {
        // Returns null, like the model and presenter factories.
        return null;
    }

    /**
     * 注入mvp契约中的Presenter,如果没有契约请忽略
     */
    public BlankPresenter createPresenter() {
        return null;
    }
}
