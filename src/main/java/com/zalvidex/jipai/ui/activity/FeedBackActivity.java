/*
 * Screen where a merchant files feedback. The presenter loads the feedback ranges. The user picks
 * a range and then a type from dialog lists, rates the range's enabled columns with stars, and
 * submits everything as a string map. Data comes in through showFeedBacks and showFeedBackTypes,
 * which replace feedBackList and feedBackTypes. Picker selections write tempId, typeId and
 * scoreMap, which submitFeedBack then reads and validates. Picking a range requests its types with
 * the new tempId, rebuilds the rating rows and resets scoreMap, so a range has to be chosen before
 * the type and ratings mean anything.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.hard.imageratingview.ImageRatingView;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.FeedBackBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedbackRequest;
import unnamed.FeedBackView;
import unnamed.FeedbackLogPresenter;
import unnamed.Logger;
import unnamed.FeedbackLogApi;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * description: 建议反馈
 */
@Route(path = "/ui/activity/FeedbackActivity")
public class FeedBackActivity extends BaseActivity<FeedbackLogApi, FeedBackView, FeedbackLogPresenter> implements FeedBackView {

    @BindView(R.id.tv_name)
    TextView tvName;//签名
    @BindView(R.id.btn_temp)
    Button btnTemp;//选择反馈范围
    @BindView(R.id.btn_type)
    Button btnType;//反馈类型
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.et)
    EditText editText;

    /**
     * Replaced as a whole by showFeedBacks. The range dialog's selected position indexes straight
     * into this list, so the dialog items must come from it in the same order.
     */
    List<FeedBackBean> feedBackList = new ArrayList<>();
    /**
     * Starts empty and is replaced by showFeedBackTypes. The type dialog's selected position
     * indexes into it.
     */
    List<FeedBackBean.FeedBackTypeBean> feedBackTypes = new ArrayList<>();

    /**
     * An empty value means nothing has been chosen yet. submitFeedBack refuses to send while
     * either id is empty or null.
     */
    String tempId = "";
    String typeId = "";
    /**
     * Keys are col1, col2 and col3, present only for the columns the selected range enables. The
     * value stays empty until that row is rated, then holds the integer star count as text; for
     * example, 4 stars stores "4".
     */
    HashMap<String, String> scoreMap = new HashMap<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRightText("关闭");
        // The layout manager is set before any adapter exists. The rating adapter is attached only
        // later, in setupScoreAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onCustomAction(View view, int i, String tag) {
        // Only action code 3 is handled, and it closes this screen. Other codes do nothing.
        switch (i) {
            case 3:
                finish();
                break;
        }
    }

    /**
     * These three methods supply the presenter, model and view that BaseActivity wires together.
     * The activity itself serves as the view that receives the presenter's callbacks.
     */
    @Override
    public FeedbackLogPresenter getPresenter() {
        return new FeedbackLogPresenter();
    }

    @Override
    public FeedbackLogApi getModel() {
        return new FeedbackRequest();
    }

    @Override
    public FeedBackView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        // Requests the feedback ranges, whose result arrives through showFeedBacks. Until then
        // feedBackList is empty and the range dialog lists no items.
        if (!isDetached()) {
            presenter.loadTemplates((Context) this);
        }
        tvName.setText(User.getInstance().merchantSignName);
    }

    @Override
    public String getTitleText() {
        return "建议反馈";
    }

    @Override
    public void showFeedBacks(List<FeedBackBean> feedBackList) {
        // Replaces the list the range dialog reads. A tempId already chosen stays as it is.
        this.feedBackList = feedBackList;
    }

    @Override
    public void showFeedBackTypes(List<FeedBackBean.FeedBackTypeBean> feedBackTypes) {
        this.feedBackTypes = feedBackTypes;
    }

    @Override
    public void showSubmitResult(boolean result) {
        // Only a true result moves on to the success screen. A false result leaves the form filled
        // in.
        if (result) {
            gotoActivity(FeedBackSuccessActivity.class);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String errorMsg) {
        // The base class handles the error first, then the message is also shown as a toast.
        super.showError(errorMsg);
        showToast(errorMsg);
    }

    //选择反馈范围
    @OnClick(R.id.btn_temp)
    public void selectTemp() {
        // Dialog items are built in feedBackList order, so the position passed to showPicker maps
        // back to the same bean.
        List<String> list = new ArrayList<>();
        for (FeedBackBean bean : feedBackList) {
            list.add(bean.getTempName());
        }
        showPicker(list, "选择反馈范围", true);
    }

    //选择反馈类型
    @OnClick(R.id.btn_type)
    public void selectType() {
        List<String> list = new ArrayList<>();
        for (FeedBackBean.FeedBackTypeBean bean : feedBackTypes) {
            list.add(bean.getTypeName());
        }
        showPicker(list, "选择反馈类型", false);
    }

    //提交建议
    @OnClick(R.id.btn_submit)
    public void submitFeedBack() {
        // Checks run in this order: range, type, then ratings. The first failure shows its toast
        // and stops the submit.
        if (AppUtils.isEmptyOrNull(tempId)) {
            showToast("选择反馈范围");
            return;
        }
        if (AppUtils.isEmptyOrNull(typeId)) {
            showToast("选择反馈类型");
            return;
        }
        String col1 = "";
        // Each column check applies only when the range enables that column, and an empty value
        // means it was never rated. Absent columns are sent as empty strings; for example, a range
        // with only col1 enabled and rated 5 sends col1=5, with col2 and col3 empty.
        if (scoreMap.containsKey("col1")) {
            col1 = scoreMap.get("col1");
            if (AppUtils.isEmptyOrNull(col1)) {
                showToast("请对服务星评");
                return;
            }
        }
        String col2 = "";
        if (scoreMap.containsKey("col2")) {
            col2 = scoreMap.get("col2");
            if (AppUtils.isEmptyOrNull(col2)) {
                showToast("请对服务星评");
                return;
            }
        }
        String col3 = "";
        if (scoreMap.containsKey("col3")) {
            col3 = scoreMap.get("col3");
            if (AppUtils.isEmptyOrNull(col3)) {
                showToast("请对服务星评");
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tempId", tempId);
        map.put("typeId", typeId);
        // The description is sent as typed, untrimmed, and it may be empty.
        map.put("logDesc", editText.getText().toString());
        map.put("col1", col1);
        map.put("col2", col2);
        map.put("col3", col3);

        if (!isDetached()) {
            presenter.submitFeedback(this, map);
        }
    }

    /**
     * Shows a single-choice list. isTemp decides whether the chosen position is read from
     * feedBackList (range) or feedBackTypes (type), so the list must be built from the matching
     * source in the same order.
     */
    void showPicker(List<String> list, String title, boolean isTemp) {
        new MaterialDialog.Builder(this)
                .title((CharSequence) title)
                .items(list)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                        if (isTemp) {
                            tempId = feedBackList.get(position).getTempId();
                            btnTemp.setText(feedBackList.get(position).getTempName());
                            // A new range discards the chosen type, so a type must be picked again
                            // after presenter.loadFeedbackTypes runs with the new tempId.
                            typeId = "";
                            btnType.setText("选择反馈类型");
                            // Rebuilds the rating rows and clears scoreMap, so ratings given under
                            // the previous range are dropped.
                            setupScoreAdapter(position);
                            if (!isDetached()) {
                                presenter.loadFeedbackTypes(FeedBackActivity.this, tempId);
                            }
                        } else {
                            typeId = feedBackTypes.get(position).getTypeId();
                            btnType.setText(feedBackTypes.get(position).getTypeName());
                        }
                    }
                })
                .show();
    }

    /**
     * Builds one rating row per column whose status is exactly the string "1". Each row carries
     * its title and the scoreMap key it writes. For example, statuses "1", "0", "1" give two rows,
     * for col1 and col3, and scoreMap becomes {col1:"", col3:""}.
     */
    void setupScoreAdapter(int position) {
        FeedBackBean bean = feedBackList.get(position);
        // only the columns of the selected range are rated
        scoreMap.clear();
        List<HashMap<String, String>> list = new ArrayList<>();
        if ("1".equals(bean.getCol1Status())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("title", bean.getCol1());
            map.put("score", "col1");
            list.add(map);
            scoreMap.put("col1", "");
        }
        if ("1".equals(bean.getCol2Status())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("title", bean.getCol2());
            map.put("score", "col2");
            list.add(map);
            scoreMap.put("col2", "");
        }
        if ("1".equals(bean.getCol3Status())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("title", bean.getCol3());
            map.put("score", "col3");
            list.add(map);
            scoreMap.put("col3", "");
        }

        // Holds the five star labels in order. A rating of n shows label n-1, so 3 stars shows
        // getScore3().
        List<String> labels = new ArrayList<>();
        labels.add(bean.getScore1());
        labels.add(bean.getScore2());
        labels.add(bean.getScore3());
        labels.add(bean.getScore4());
        labels.add(bean.getScore5());

        recyclerView.setAdapter(new FeedBackScoreAdapter(list, labels));
    }

    /**
     * An inner class, so rating changes can write straight into the activity's scoreMap.
     */
    class FeedBackScoreAdapter extends BaseQuickAdapter<HashMap<String, String>, BaseViewHolder> {

        List<String> scoreLabels;

        public FeedBackScoreAdapter(List<HashMap<String, String>> data, List<String> scoreLabels) {
            super(R.layout.item_feedback_start, data);
            this.scoreLabels = scoreLabels;
        }

        @Override
        protected void convert(BaseViewHolder helper, HashMap<String, String> item) {
            helper.setText(R.id.tv_desc, item.get("title"));
            final TextView tvStart = helper.getView(R.id.tv_start);

            // Each bind resets the stars to 0 and attaches a new listener. The listener takes its
            // key from its own item, so it writes only that row's column.
            final ImageRatingView ratingView = helper.getView(R.id.ratingview);
            ratingView.setRating(0.0F);
            ratingView.setOnRatingChangedListener(new ImageRatingView.OnRatingChangedListener() {
                @Override
                public void onRatingChanged(float currentRating) {
                    // A zero rating, or a fraction below one, is ignored and the earlier value
                    // stays in scoreMap. Other ratings are truncated; for example, 3.5 becomes 3.
                    if (currentRating == 0) {return;}
                    int score = (int) currentRating;
                    if (score == 0) {return;}
                    Logger.error("---------"+currentRating+"++++++++"+score);
                    // score is at least 1 here, so score-1 indexes the label list from 0, up to
                    // index 4 for 5 stars.
                    tvStart.setText(scoreLabels.get(score-1));
                    // Stores the star count as text under this row's key.
                    if (item.get("score").equals("col1")) {
                        scoreMap.put("col1", "" + score);
                    }
                    if (item.get("score").equals("col2")) {
                        scoreMap.put("col2", "" + score);
                    }
                    if (item.get("score").equals("col3")) {
                        scoreMap.put("col3", "" + score);
                    }
                }
            });
        }
    }
}
