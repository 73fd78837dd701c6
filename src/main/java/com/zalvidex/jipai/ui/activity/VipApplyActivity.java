/*
 * Membership application screen: it shows the chosen level's name and price from a VipListBean
 * passed in the "model" extra, lets the user pick a province, city and district with
 * CityPickerView, and takes a yes/no team answer from a sheet. onNext checks both answers, builds
 * the request map and submits it through a FilterPresenter. The presenter reports back through the
 * JsonLoadView callbacks, where showJsonResult opens the success dialog. The three create methods
 * supply the model, view and presenter returned by the overridden getters. vipBean, set in
 * initView, must be present before onNext runs.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.VipListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.FilterPresenter;
import unnamed.JsonLoadView;
import unnamed.SearchApi;
import unnamed.MerchantInfoRequest;
import unnamed.ModelFactory;
import unnamed.MvpView;

public class VipApplyActivity extends BaseActivity implements JsonLoadView {

    /**
     * One picker instance is reused: initData hands it this activity through init, and
     * selectAddress reconfigures it each time it opens.
     */
    CityPickerView cityPicker = new CityPickerView();

    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    /**
     * Level chosen on the previous screen; initView reads it and onNext takes the product id from
     * it.
     */
    VipListBean vipBean;
    /**
     * Dialog body shown by showJsonResult after a submit.
     */
    private static final String contactTip =
            "感谢您对我们的产品认可与支持,我们的客户经理将在1个工作日内联系您!请耐心等待,如需立即处理,请点击《马上联系》按钮,联系我们,谢谢!";

    // modelfactory
    @Override
    public ModelFactory getModel() {
        // Delegates to createModel, so each call returns a new MerchantInfoRequest; the view and
        // presenter getters below follow the same pattern.
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createApplyPresenter();
    }

    // createXX
    public SearchApi createModel() {
        return new MerchantInfoRequest();
    }

    public FilterPresenter createApplyPresenter() {
        return new FilterPresenter();
    }

    public JsonLoadView createView() {
        return this;
    }
// =============================== override =====================================================

    // status
    @Override
    public void showError(String error) {
        // Base handling runs first, then the same message is shown as a toast.
        super.showError(error);
        showToast(error);
    }

    @Override
    public void showNetError() {
        postNetFail();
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
    public void showJsonResult(JSONObject result) {
        // The JSON result itself is not read; the dialog's action index picks between calling the
        // service hotline (0) and going to the tab activity (1).
        DialogUtils.showTwoButtonDialog(VipApplyActivity.this, "提交成功", contactTip, "我知道了", "马上联系", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                if (which == 0) {
                    callServiceHotline();
                }
                if (which == 1) {
                    gotoTabActivity();
                }
            }
        });
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        // Both checks run on every click, so an id matching neither is ignored.
        if (id == R.id.tv_address) {
            selectAddress();
        }
        if (id == R.id.tv_team) {
            // The index chosen in the sheet maps back into this list, so tvTeam ends up holding
            // "是" or "否", which onNext turns into "1" or "0".
            List<String> options = new ArrayList<>();
            options.add("是");
            options.add("否");

            DialogUtils.showPicSelectSheet(VipApplyActivity.this, options, new DialogUtils.OnDialogActionListener() {
                @Override
                public void onClicked(int which) {
                    tvTeam.setText(options.get(which));
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cityPicker.init(this);
        // The activity itself is the click listener for both rows; onClickView tells them apart by
        // view id.
        tvAddress.setOnClickListener(this);
        tvTeam.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Requires a VipListBean under the "model" extra; if the intent has no extras at all,
        // getExtras() returns null and this line throws.
        vipBean = (VipListBean) getIntent().getExtras().getSerializable("model");
        tvLevel.setText(vipBean.getName());
        // The amount is stored in hundredths: an amt of "12900" becomes 129.0 before formatting,
        // and the yuan sign is put in front.
        tvAmt.setText("￥" + AppUtils.formatMoney(AppUtils.parseDouble(vipBean.getAmt()) / 100.0));
    }

    public void onNext(View view) {
        String address = tvAddress.getText().toString();
        // Checks run in order and stop at the first empty field with a toast, so nothing is sent
        // until both address and team are filled.
        if (AppUtils.isEmptyOrNull(address)) {
            showToast("请选择地址");
            return;
        }

        String team = tvTeam.getText().toString();
        if (AppUtils.isEmptyOrNull(team)) {
            showToast("请选择团队");
            return;
        }

        HashMap<String, String> option = new HashMap<>();
        option.put("oemProductId", vipBean.getId());
        // Fixed pay-type value sent with every application from this screen.
        option.put("userLevelPayType", "6");
        option.put("provinceCityArea", address);//省+市+区
        // Any team text other than "是" is sent as "0".
        option.put("isTeam", "是".equals(team) ? "1" : "0");//  1：是；0：否

        // Skips the request when isDetached() reports true; the cast relies on getPresenter
        // building a FilterPresenter.
        if (isDetached()) return;
        ((FilterPresenter) presenter).applyFilter(this, option, "pubOrder/app/addPubOrderUserLevel");
    }

    void selectAddress() {
        // Config and listener are set again on each open, replacing the previous listener.
        cityPicker.setConfig(AppUtils.createCityConfig());
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean p, CityBean c, DistrictBean d) {
                // The names are joined with no separator, and that single string becomes
                // provinceCityArea in onNext.
                tvAddress.setText(p.getName() + c.getName() + d.getName());
            }
        });

        cityPicker.showCityPicker();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_apply;
    }

    @Override
    public String getTitleText() {
        return "申请会员";
    }
}
