/*
 * Runs the screen where an agent opens an account for a new sub-agent: the user enters a mobile
 * number, picks an account level and, when that level asks for it, an area at province, city or
 * district depth, then submits. At startup a pool thread asks the presenter for levels and then
 * provinces. The province result, passed through the main-thread handler, starts a one-time thread
 * that flattens the province tree into picker name lists and then sets addressReady. The chosen
 * level sets agentAreaOpen and agentAreaType, which decide whether the address row shows and how
 * many columns the address picker gets. The chosen codes sit in string fields until onNext sends
 * them.
 */
package com.zalvidex.jipai.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.AgentLevelBean;
import com.zalvidex.jipai.ui.bean.ProvinceBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AgentOpenAccountApi;
import unnamed.AgentInfoApi;
import unnamed.AgentProvinceView;
import unnamed.AppUtils;
import unnamed.AgentOpenAccountPresenter;
import unnamed.BasePresenter;
import unnamed.ModelFactory;
import unnamed.ThreadConstants;
import unnamed.MvpView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class AgentOpenAccountActivity extends BaseActivity implements AgentProvinceView {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_onNext)
    Button btn;

    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * cityNames and areaNames run parallel to provinces: cityNames.get(i) holds the city names of
     * provinces.get(i), and areaNames.get(i).get(c) holds the area names of city c in that
     * province, which is the nesting the three-column picker needs.
     */
    private List<List<String>> cityNames = new ArrayList();
    private List<List<List<String>>> areaNames = new ArrayList();
    List<AgentLevelBean> levels = new ArrayList<>();
    /**
     * Selection state stays empty until a picker sets it and is sent as is by onNext;
     * agentAreaOpen "1" shows the address row, and agentAreaType "1", "2" or "3" sets the picker
     * depth.
     */
    String levelCode = "";
    /**
     * Set only on the main thread after buildCityAreaLists has finished, so the address picker
     * never reads half-built lists.
     */
    boolean addressReady = false;
    String agentAreaOpen = "";
    String agentAreaType = "";
    String provinceCode = "";
    String cityCode = "";
    String districtCode = "";

    private static final int MSG_LOAD_ADDRESS = 1;
    private static final int MSG_ADDRESS_READY = 2;
    private static final int MSG_RESERVED_3 = 3;
    private static final int MSG_LOAD_DONE = 4;
    ThreadPoolExecutor executor ;
    private Thread addressThread;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_ADDRESS:
                    // The null check starts the list-building thread at most once per activity, so
                    // cityNames and areaNames are not filled twice.
                    if (addressThread == null) {
                        addressThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                buildCityAreaLists();
                            }
                        });
                        addressThread.start();
                    }
                    break;
                case MSG_ADDRESS_READY:
                    addressReady = true;
                    break;
                default:
                    break;
            }
        }
    };

    public AgentProvinceView createView(){
        return this;
    }

    public AgentOpenAccountApi createModel() {
        return new AgentInfoApi();
    }

    public AgentOpenAccountPresenter createPresenter() {
        return new AgentOpenAccountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_open_account;
    }

    @Override
    public String getTitleText() {
        return "开户";
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String msg) {
        // Runs the base handling first, then also shows the message as a toast.
        super.showError(msg);
        showToast(msg);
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
    public void showAgentLevels(List<AgentLevelBean> beans) {
        levels = beans;
    }

    /**
     * Passes the title, a success or failure headline, the server status text and the flag on to
     * the status screen.
     */
    @Override
    public void showResult(boolean isSuccess,String statu) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "开户");
        bundle.putString("statu", isSuccess?"开户成功":"开户失败");
        bundle.putString("content", statu);
        bundle.putBoolean("isSuccess", isSuccess);
        gotoActivityWithBundle(AgentOpenAccountStatuActivity.class, bundle);
    }

    /**
     * This may be called off the main thread; the message hands the work to the handler, which
     * starts the builder thread.
     */
    @Override
    public void showProvinces(List<ProvinceBean> datas) {
        provinces = datas;
        handler.sendEmptyMessage(MSG_LOAD_ADDRESS);
    }

    /**
     * Walks provinces, then cities, then areas, appending one name list per province to cityNames
     * and one list of area lists to areaNames. A city with no areas gets a single "" entry, so
     * every city still has a third-column row. For example, a province with city A (areas x, y)
     * and city B (no areas) yields cityNames [A, B] and areaNames [[x, y], [""]].
     */
    void buildCityAreaLists(){
        for (int i = 0; i < provinces.size(); i++) {// 遍历省份
            List<String> city_AreaList = new ArrayList<>();// 该省的城市列表（第二级）
            List<List<String>> Province_AreaList = new ArrayList<>();// 该省的所有地区列表（第三极）

            for (int c = 0; c < provinces.get(i).getList().size(); c++) {// 遍历该省份的所有城市

                // 设置城市名称
                city_AreaList.add(provinces.get(i).getList().get(c).getName());
                // AreaList--> 第三极(地区的集合)
                List<String> city_area = new ArrayList<String>();

                if (provinces.get(i).getList().get(c).getList() == null
                        || provinces.get(i).getList().get(c).getList()
                        .size() == 0) {
                    city_area.add("");
                } else {
                    for (int f = 0; f < provinces.get(i).getList().get(c).getList().size(); f++) {// 遍历该城市的所有地区
                        city_area.add(provinces.get(i).getList().get(c).getList().get(f).getName());
                    }
                }
                Province_AreaList.add(city_area);// 添加该省城市中所有地区
                // Province_AreaList--> 第三极(以市为单位)

            }
            cityNames.add(city_AreaList);
            areaNames.add(Province_AreaList);
        }
        // The field is read into a local once because onDestroy nulls handler; a thread that
        // finishes after destroy then skips the message instead of failing on null.
        Handler h = handler;
        if (h != null) {
            h.sendEmptyMessage(MSG_ADDRESS_READY);
        }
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
        return createView();
    }

    @Override
    public void onDestroy() {
        if (handler!=null) {
            // Drops pending messages and nulls the handler, so background threads stop posting to
            // this activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (executor!=null){
            // shutdown refuses new tasks but lets a load that is already running finish.
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_level:
                showLevelPicker();
                break;
            case R.id.tv_address:
                showAddressPicker();
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvLevel.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        btn.setText("确认开户");
    }

    @Override
    public void initView() {
        // Pool sizes come from ThreadConstants; the queue holds at most 128 waiting tasks, and
        // idle threads beyond the core size end after one second.
        executor = new ThreadPoolExecutor(ThreadConstants.CORE_POOL_SIZE, ThreadConstants.MAX_POOL_SIZE, 1l,  TimeUnit.SECONDS,
                new LinkedBlockingDeque(128));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Levels are requested before provinces on the same pool thread, and each result
                // comes back through showAgentLevels or showProvinces.
                loadAgentLevels();
                loadProvinceData();
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(MSG_LOAD_DONE);
                }
            }
        };
        executor.execute(runnable);
    }

    /**
     * Checks the mobile number format and that a level name is shown, then sends the phone, level
     * and area codes; any field the pickers left unset goes out as "".
     */
    public void onNext(View view) {

        String mobile = etMobile.getText().toString();
        String level = tvLevel.getText().toString();
        if (!AppUtils.isPhoneNumber(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (AppUtils.isEmptyOrNull(level)) {
            showToast("请选择开户等级");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("fatherAgentId", User.getInstance().agentId);
        map.put("merchantMobile", mobile);
        map.put("agentLevel", levelCode);
        map.put("agentAreaOpen", agentAreaOpen);
        map.put("agentAreaType", agentAreaType);//1.省 2 市 3 区
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("districtCode", districtCode);

        if (!isDetached()) ((AgentOpenAccountPresenter) presenter).addAgent(this, map);
    }

    void loadAgentLevels() {
        if (!isDetached()) ((AgentOpenAccountPresenter) presenter).loadAgentLevels(this);
    }

    void loadProvinceData() {
        if (!isDetached()) ((AgentOpenAccountPresenter) presenter).loadProvinces(this);
    }

    void showLevelPicker() {
        // The list is filled by showAgentLevels; while it is still empty, the user gets a toast
        // instead of an empty picker.
        if (levels.size() == 0) {
            showToast("没有开户等级,请联系客服");
            return;
        }
        int color = AppUtils.getContextColor(this, R.color.text_color);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, levelPickerListener)
                .setSubmitText("确定")
                .setSubmitColor(color)
                .setCancelColor(color)
                .setCancelText("取消")
                .setTitleSize(15)
                .setContentTextSize(13)
                .setTitleColor(color)
                .setTitleText("开户等级")
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setTextColorCenter(color);
        OptionsPickerView pickerView = builder.build();
        // One column of levels, each row shown by its bean's picker text.
        pickerView.setPicker(levels);
        pickerView.show();
    }

    void showAddressPicker() {
        // Returns silently until the background build has set addressReady, so taps before that do
        // nothing.
        if (!addressReady) {
            return;
        }
        if (provinces.size() == 0) {
            showToast("没有地址数据,请联系客服");
            return;
        }
        int color = AppUtils.getContextColor(this, R.color.text_color);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, addressPickerListener)
                .setSubmitText("确定")
                .setSubmitColor(color)
                .setCancelColor(color)
                .setCancelText("取消")
                .setTitleSize(15)
                .setContentTextSize(13)
                .setTitleColor(color)
                .setTitleText("开户地址")
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setTextColorCenter(color);
        OptionsPickerView pickerView = builder.build();
        // The column count follows the chosen level: "1" shows provinces only, "2" adds cities and
        // "3" adds areas; any other agentAreaType sets no data.
        if ("1".equals(agentAreaType)){
            pickerView.setPicker(provinces);
        }
        if ("2".equals(agentAreaType)){
            pickerView.setPicker(provinces, cityNames);
        }
        if ("3".equals(agentAreaType)){
            pickerView.setPicker(provinces, cityNames, areaNames);
        }
        pickerView.show();
    }

    OnOptionsSelectListener levelPickerListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // Clears any earlier address first, because a new level may need a different depth or
            // none at all.
            provinceCode = "";
            cityCode = "";
            districtCode = "";
            agentAreaType = "";
            tvAddress.setText("");
            String levelName = levels.get(options1).getPickerViewText();
            levelCode = levels.get(options1).getLevelCode();
            agentAreaOpen = levels.get(options1).getAgentAreaOpen();

            // Only a level whose agentAreaOpen is "1" sets agentAreaType and shows the address
            // row; otherwise agentAreaType stays "" and the row is hidden.
            if ("1".equals(agentAreaOpen)){
                agentAreaType = levels.get(options1).getAgentAreaType();
                findViewById(R.id.ll_address).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.ll_address).setVisibility(View.GONE);
            }
            tvLevel.setText(levelName);
        }
    };

    OnOptionsSelectListener addressPickerListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // Builds the full three-level text and codes first, then trims them to the chosen
            // depth below.
            String address = provinces.get(options1).getPickerViewText()
                    + " " + cityNames.get(options1).get(option2) + " "
                    + areaNames.get(options1).get(option2).get(options3);

            provinceCode = provinces.get(options1).getCode();
            cityCode = provinces.get(options1).getList().get(option2).getCode();
            // A city without areas shows the placeholder "" in the picker, so districtCode becomes
            // "" instead of indexing an empty list.
            districtCode = (provinces.get(options1).getList().get(option2).getList() == null
                    || provinces.get(options1).getList().get(option2).getList().size() == 0)
                    ? "" : provinces.get(options1).getList().get(option2).getList().get(options3).getCode();

            // Example: with type "2", province index 0 and city index 1, the text becomes
            // "<province> <city>", cityCode is city 1's code and districtCode is cleared.
            if ("1".equals(agentAreaType)){//省
                address = provinces.get(options1).getPickerViewText();
                cityCode = "";
                districtCode = "";
            }
            if ("2".equals(agentAreaType)){//市
                address = provinces.get(options1).getPickerViewText()
                        + " " + cityNames.get(options1).get(option2);
                districtCode = "";
            }
            tvAddress.setText(address);
        }
    };

}
