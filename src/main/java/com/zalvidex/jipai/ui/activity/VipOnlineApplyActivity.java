/*
 * start packs the level code, type and name into extras under the KEY_ constants, and initView
 * reads them back, so both must use the same keys. The address picker stores province, city and
 * district in separate fields, and the team sheet sets teamFlag. apply checks those fields, not
 * the displayed text, before passing everything to the presenter. stopRefresh, a LoadableView
 * callback, shows the confirmation dialog that either closes the screen or dials the service
 * number.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.ModelFactory;
import unnamed.OnlineApplicationRequest;
import unnamed.OnlineApplyPresenter;
import unnamed.PrefsHelper;
import unnamed.OnlineApplyApi;
import unnamed.LoadableView;
import unnamed.MvpView;

/**
 * Online application form for one membership level. Level code, type and name arrive as extras.
 * Address parts and a team flag are collected and submitted through OnlineApplyPresenter.
 */
public class VipOnlineApplyActivity extends BaseActivity implements LoadableView {

    CityPickerView cityPicker = new CityPickerView();

    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_team)
    TextView tvTeam;

    /**
     * initView fills levelCode and levelType from extras; the other four start empty, meaning not
     * chosen yet, and apply refuses to submit while any of them is still empty.
     */
    String levelCode = "";
    String levelType = "";
    String teamFlag = "";
    String province = "";
    String city = "";
    String district = "";
    /**
     * Extra keys shared by start and initView.
     */
    private static final String KEY_LEVEL_NAME = "levelName";
    private static final String KEY_LEVEL_CODE = "levelCode";
    private static final String KEY_LEVEL_TYPE = "levelType";

    private static final String contactTip =
            "感谢您对我们的产品认可与支持,我们的客户经理将在1个工作日内联系您!请耐心等待,如需立即处理,请点击《马上联系》按钮,联系我们,谢谢!";

    // modelfactory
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
        return createOnlineApplyPresenter();
    }

    // createXX
    public OnlineApplyApi createModel() {
        return new OnlineApplicationRequest();
    }

    public OnlineApplyPresenter createOnlineApplyPresenter() {
        return new OnlineApplyPresenter();
    }

    public LoadableView createView() {
        return this;
    }
// =============================== override =====================================================

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Other screens start this one through this method; the values are only packed here, and
     * initView reads them.
     */
    public static void start(Context context, String levelCode, String levelType, String levelName) {
        Intent starter = new Intent(context, VipOnlineApplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LEVEL_CODE, levelCode);
        bundle.putString(KEY_LEVEL_TYPE, levelType);
        bundle.putString(KEY_LEVEL_NAME, levelName);

        context.startActivity(starter.putExtras(bundle));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The picker must get the activity here before selectAddress can show it.
        cityPicker.init(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Requires the extras that start puts in; if the intent has none, getExtras() returns null
        // and these lines throw, and a single missing key gives null.
        String levelName = intent.getExtras().getString(KEY_LEVEL_NAME);
        levelCode = intent.getExtras().getString(KEY_LEVEL_CODE);
        levelType = intent.getExtras().getString(KEY_LEVEL_TYPE);

        tvLevelName.setText(levelName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_online_apply;
    }

    // status
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void stopRefresh() {
        // Action 0 closes the screen, and action 1 dials the number stored under "serviceMobile"
        // in PrefsHelper.
        DialogUtils.showTwoButtonDialog(VipOnlineApplyActivity.this, "提交成功", contactTip, "马上联系", "知道了", new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                if (which == 0) {
                    finish();
                }

                if (which == 1) {
                    // 拨打电话
                    dialPhone(PrefsHelper.getString("serviceMobile"));
                }
            }
        });
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    // menthod
    @OnClick(R.id.rl_address)
    public void selectAddress() {
        cityPicker.setConfig(AppUtils.createCityConfig());
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean p, CityBean c, DistrictBean d) {
                // The parts are kept separately for the request, while the label joins them with
                // spaces, so three names appear as "A B C".
                province = p.getName();
                city = c.getName();
                district = d.getName();

                tvAddress.setText(p.getName() + " " + c.getName() + " " + d.getName());
            }
        });

        cityPicker.showCityPicker();
    }

    @OnClick(R.id.rl_team)
    public void selectTeam() {
        // Declared final so the sheet's callback can read it; its order sets the index mapping
        // used below.
        final List<String> options = new ArrayList<>();
        options.add("有");
        options.add("没有");

        DialogUtils.showPicSelectSheet(VipOnlineApplyActivity.this, options, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                // Index 0 ("有") gives "1" and any other index gives "0", so picking "没有" at index
                // 1 stores "0".
                teamFlag = which == 0 ? "1" : "0";
                tvTeam.setText(options.get(which));
            }
        });
    }

    @OnClick(R.id.btn_onNext)
    public void apply() {
        // All three address parts must be set; the toast reuses the view's hint text as its
        // message.
        if (AppUtils.isEmptyOrNull(province) || AppUtils.isEmptyOrNull(city) || AppUtils.isEmptyOrNull(district)) {
            showToast(tvAddress.getHint().toString());
            return;
        }

        // The team prompt also comes from the view's hint.
        if (AppUtils.isEmptyOrNull(teamFlag)) {
            showToast(tvTeam.getHint().toString());
            return;
        }

        // Skips the submit when isDetached() reports true; the cast relies on getPresenter
        // building an OnlineApplyPresenter.
        if (isDetached()) return;
        ((OnlineApplyPresenter) presenter).submitApply(this, levelCode, levelType, teamFlag, province, city, district);
    }

    @Override
    public String getTitleText() {
        return "在线申请";
    }
}
