/*
 * Collects a name and ID number, runs a liveness check, and sends the captured face image with
 * those fields to FaceVerifyPresenter.verifyFace. The next button validates input and then
 * requests camera and storage permissions. Once they are granted, startLiveness picks one of two
 * flows by AppFlavorChecker.isPayApp. The front flow reports through frontLiveCallback and
 * uploadLivePhoto; the motion flow returns through onActivityResult and uploadIdCardImage. The
 * text fields are read again at upload time, so their content when the upload runs is what gets
 * sent. Route extras fill the @Autowired fields, and type is passed on to the success page.
 */
package com.zalvidex.jipai.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.LiveStartActivity;
import cn.cloudwalk.libproject.callback.FrontLiveCallback;
import cn.cloudwalk.libproject.net.HttpManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.User;
import com.turui.liveness.motion.MotionLivenessActivity;
import com.yanzhenjie.kalle.Params;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FaceVerifyRequest;
import unnamed.FaceVerifyApi;
import unnamed.FaceVerifyPresenter;
import unnamed.LoadableView;
import unnamed.AppParams;
import cn.cloudwalk.libproject.util.Base64Util;
import unnamed.Logger;
import unnamed.AppFlavorChecker;
import unnamed.PrefsHelper;
import unnamed.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.megvii.licensemanager.Manager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

/**
 * 人脸识别（包括信息填写）
 */

@Route(path = "/ui/activity/FaceDetectionIdCardActivity")
public class FaceDetectionIdCardActivity extends BaseActivity implements LoadableView{

    /**
     * These strings match the extra names the ARouter injector reads, so callers can use them when
     * building the route.
     */
    public static final String identityIdKey = "identityId";
    public static final String businessCodeKey = "businessCode";
    public static final String productIdKey = "productId";
    public static final String orderIdKey = "orderId";

    @Autowired String identityId;//类型-标识id
    @Autowired String businessCode;
    @Autowired String productId;
    @Autowired String orderId;
    /**
     * Forwarded unchanged to FaceDetectionSuccessActivity, which branches on values 1, 2 and 3.
     */
    @Autowired int type;//后续业务类型

    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_id_number) EditText etIdCardNumber;

    /**
     * Created in startFrontLiveness and used by frontLiveCallback to report the liveness outcome
     * back to the SDK screen.
     */
    Bulider liveBuilder;

    //人脸识别回调参数
    int    liveCount  = 0; //活体检测次数
    // Liveness check server: the "cloudwalk.url" system property, else the app's domain.
    private static String serverUrl = System.getProperty("cloudwalk.url");
    private static String serverUser = "user";
    private static String serverPassword = "YOUR_SERVER_PASSWORD";

    //人脸识别请求码
    private static final int REQUEST_CODE_FRONT_LIVE = 101;
    private static final int REQUEST_CODE_MOTION_LIVE = 102;

    //人脸识别授权秘钥
    private static String licenceKey = "MjkxMTE6bv4cWRGlJ3Xwz0R7bIayjci5Jpff9jkb9+Bk/+Ks7DZv4qL99+Vx4hLh5QLo7psx3jqhijmk0wwz9neW3vhm4bvu2zmj6iod4yqdy+rw5+sk2+mU4+Ql9+qw259l9+tl8nAl/+S=";

    /**
     * Appended to getFilesDir(), whose path has no trailing slash, so the leading slash is needed
     * to form the SDK's image folder.
     */
    private static final String imageDirectory = "/faceDetectionImage/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_detection_id_card;
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both filters apply to every edit: nameFilter rejects non-CJK input, and the length
        // filter caps the name at 4 characters.
        etName.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(4)});
    }

    @Override
    public void initView() {
        //授权
        if (!AppFlavorChecker.isPayApp()) {
            // Licensing only runs in the branch where startLiveness chooses the motion flow.
            authorizeFaceSdk();
        }
    }


    @Override
    public FaceVerifyApi getModel() {
        return new FaceVerifyRequest();
    }

    @Override
    public FaceVerifyPresenter getPresenter() {
        // The verifyFace calls below cast presenter to FaceVerifyPresenter, which is the type
        // returned here.
        return new FaceVerifyPresenter();
    }

    @Override
    public LoadableView getMvpView() {
        return this;
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    /**
     * Despite its name, this is the success path. It saves the trimmed name and ID number on the
     * User singleton, opens the success page with type, and finishes so back does not return here.
     */
    @Override
    public void showLoading() {

        //这里为用户核身登录成功做保存数据

        User.getInstance().merchantName = etName.getText().toString().trim();
        User.getInstance().merchantIdcard = etIdCardNumber.getText().toString().trim();
        //刷脸认证成功页面
        ARouter.getInstance().build("/ui/activity/FaceDetectionSuccessActivity")
                .withInt("type", type)
                .navigation();
        finish();
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        // Shows the message as a toast after the base handling.
        showToast(err);
    }

    /**
     * Despite its name, this shows the loading dialog; stopRefresh dismisses it.
     */
    @Override
    public void hideLoading() {
        // FaceVerifyRequest calls this when the request starts and stopRefresh when it ends.
        showLoadingDialog();
    }

    @Override
    public void stopRefresh() {
        dismissLoading();
    }

    @OnClick(R.id.btn_next)
    public void next() {
        dismissKeyboard();

        String name = etName.getText().toString().trim();
        String idCardNumber = etIdCardNumber.getText().toString().trim();

        // Validation stops at the first failing field, so only one toast is shown per tap.
        if (AppUtils.isEmptyOrNull(name)) {
            showToast("请输入姓名");
            return;
        }
        if (!AppUtils.isAccountValid(idCardNumber)) {
            showToast("请输入正确的身份证号");
            return;
        }

        // Liveness starts only from the granted callback of this request.
        requestPermissions();
    }

    void requestPermissions() {

        // Both permission groups are asked for together; onDenied fires if any is refused and
        // shows a toast, so liveness does not start.
        AndPermission.with(this).runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                        showToast("您拒绝了相应的权限，无法进行人脸识别，请到设置中心开启相应的权限");
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        startLiveness();
                    }
                })
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                        // The rationale step re-runs the request at once without showing any
                        // explanation.
                        executor.execute();
                    }
                })
                .start();

    }

    void startLiveness() {
        // Pay builds use the front flow with its callback; other builds use the motion flow, whose
        // result arrives in onActivityResult under REQUEST_CODE_MOTION_LIVE.
        if (AppFlavorChecker.isPayApp()) {
            startFrontLiveness();
        }
        else {
            startMotionLiveness();
        }
    }


    /**
     * 动作活体
     */
    void startMotionLiveness() {

        // The requestCode ties the SDK result to the folder scan in onActivityResult.
        Intent intent = new Intent(this, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", 2);  // 难度
        intent.putExtra("extra_voice", true); // 是否开启语音
        intent.putExtra("extra_sequences", new int[]{0, 3, 1, 2}); // 设置测试流程
        startActivityForResult(intent,REQUEST_CODE_MOTION_LIVE);

    }

    /**
     * 刷脸活体
     */
    void startFrontLiveness() {
        // All four entries are passed to setLives, with backList.size() as the count.
        ArrayList<Integer> backList = new ArrayList<>();
        backList.add(1005);
        backList.add(1000);
        backList.add(1001);
        backList.add(1004);

        // A new builder per run replaces liveBuilder, so the callback reports to the most recently
        // started session.
        liveBuilder = new Bulider();
        liveBuilder

                .setLicence(licenceKey)
                .setFrontLiveFace(frontLiveCallback)
                .isServerLive(true)//设置是否开启服务器活体
                .isFrontHack(true)// 是否开启逆光拍照
                .isResultPage(true)//true 回显动作活体结果图，false 直接返回至页面
                .setPublicFilePath(getFilesDir() + imageDirectory)//动作设置公共路径
                .setLives(backList,backList.size(),true,false,2)//设置活体动作
                .setLiveTime(10)//设置动作超时时间
                .startActivity(this, LiveStartActivity.class);//启动现场活体SDK
    }


    /**
     * 人脸识别回调
     */
    FrontLiveCallback frontLiveCallback = new FrontLiveCallback() {
        @Override
        public void onFrontLivessFinished(byte[] bestFrame, String bestFacePath, byte[] envFrame, String evnImagePath, byte[] video, boolean isServerLive) {

            // Any missing frame or empty path reports result 9,9 to the SDK and skips the upload
            // and the liveCount increment.
            if (bestFrame == null || bestFacePath == null || AppUtils.isEmptyOrNull(bestFacePath) || envFrame == null || evnImagePath == null || AppUtils.isEmptyOrNull(evnImagePath)) {
                //人脸识别未成功采集到图片信息
                liveBuilder.setFaceLiveResult(FaceDetectionIdCardActivity.this, 9, 9);
                return;
            }

            // The Base64 best frame is both part of the server payload and, later, the image sent
            // by uploadLivePhoto.
            final String video_path = Base64Util.encode(bestFrame);
            // The payload has the form "<b64 best>,<bestFacePath>_<b64 env>,<envPath>", with
            // commas and an underscore as the only separators.
            String live_best_framePath  = video_path + "," +bestFacePath + "_" +Base64Util.encode(envFrame)+ "," +evnImagePath;

            // When isServerLive is false, nothing is reported back to the SDK and nothing is
            // uploaded.
            if (isServerLive) {
                // The system property, when set, overrides the app API URL as the server address.
                HttpManager.cwFaceSerLivess(serverUrl != null ? serverUrl : Api.getApiUrl(), serverUser, serverPassword,live_best_framePath,new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(String err) {
                        liveBuilder.setFaceLiveResult(FaceDetectionIdCardActivity.this, 9, 9);//上传数据回调错误
                    }

                    @Override
                    public void requestSucess(JSONObject data) {
                        // optInt yields 0 when extInfo is missing, so a reply without it reports
                        // 10,0.
                        int extInfo = data.optInt("extInfo");
                        liveBuilder.setFaceLiveResult(FaceDetectionIdCardActivity.this, 10, extInfo);
                        // The face upload starts only after the server accepted the frames.
                        uploadLivePhoto(video_path);//上传活体最佳帧
                    }
                });
            }

            // Counts every callback that delivered both frames, whether or not the server check
            // ran.
            liveCount++;

        }

    };


    /**
     * 上传活体最佳帧
     * @param videoPic 图片
     */
    void uploadLivePhoto(String videoPic) {
        // The key names here (usernm, certseq, videopic) differ from those in the other upload
        // methods.
        HashMap<String, String> params = new HashMap<>();
        params.put("usernm", etName.getText().toString().trim());
        params.put("certseq", etIdCardNumber.getText().toString().trim());
        params.put("videopic",videoPic);
        // The request is sent only when isDetached() returns false; otherwise the upload is
        // silently dropped.
        if (!isDetached()) {
            ((FaceVerifyPresenter) presenter).verifyFace(this, params);
        }
    }

    /**
     * 授权face++ SDK
     */
    private void authorizeFaceSdk() {
        // Runs on a new thread, so the network licence fetch and the cached-licence check stay off
        // the UI thread. The result is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Manager licenceHelper = new Manager(FaceDetectionIdCardActivity.this);
                // 初始化LivenessLicenseManager
                LivenessLicenseManager licenseManager = new LivenessLicenseManager(FaceDetectionIdCardActivity.this);
                licenceHelper.registerLicenseManager(licenseManager);
                licenceHelper.takeLicenseFromNetwork(DeviceUtils.getUniqueDeviceId());
                long result = licenseManager.checkCachedLicense();
                // A positive value from checkCachedLicense counts as success; zero or negative is
                // logged as a failure, and the flow is not blocked either way.
                if (result > 0) {
                    Logger.error("face++ 授权成功");
                }
                else {
                    Logger.error("face++ 授权失败");
                }
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with this code is parsed; data.getExtras() is passed straight to
        // handleFaceResult.
        if (requestCode == REQUEST_CODE_FRONT_LIVE && resultCode == Activity.RESULT_OK){
            Bundle bundle = data.getExtras();
            handleFaceResult(bundle);
        }

        if (requestCode == REQUEST_CODE_MOTION_LIVE && resultCode == Activity.RESULT_OK){

            //把筛选出来的图片上传至服务器
            File file = new File(MotionLivenessActivity.e);

            // A missing folder or an unreadable listing ends the method without any message to the
            // user.
            if (!file.exists()) return;
            if (file.list() == null) return;

            String[] tempList = file.list();
            List<String> fileNameList = new ArrayList<>();
            // Keeps names whose text after the last dot is exactly "jpg". For [a.png, b.jpg, .jpg,
            // C.JPG] only b.jpg passes: ".jpg" has its dot at index 0 and "JPG" differs in case.
            for (String temp : tempList) {

                //获取文件后缀
                int index = temp.lastIndexOf('.');
                if (index > 0) {//确保'.'不在首位
                    String houxui = temp.substring(index + 1);//后缀名
                    if (houxui.equals("jpg")) {
                        fileNameList.add(temp);//找到图片
                        Logger.error("-----------" + MotionLivenessActivity.e + temp);
                    }
                }
            }

            if (fileNameList.size() == 0) return;
            // The first match in listing order is used, and the path is built by plain
            // concatenation, so the folder string has to end in a separator.
            String path = MotionLivenessActivity.e + fileNameList.get(0);//文件名路径
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // The bitmap is re-encoded to Base64 by AppUtils before the upload.
            uploadIdCardImage(AppUtils.bitmapToBase64(bitmap));

        }

    }

    /**
     * 解析人脸识别返回的结果
     * @param bundle 人脸识别结果
     */
    private void handleFaceResult(Bundle bundle) {

        try {

            String result = bundle.getString("result");

            Logger.error("FACE++",result);

            // The bundle's "result" is a JSON string whose own "result" field is compared with the
            // verify_success string resource.
            JSONObject jsonObject = new JSONObject(result);
            String resultReal = jsonObject.getString("result");

            if (resultReal.equals(getResources().getString(R.string.verify_success)))
            {
                // delta is sent along unchanged with the two images.
                String delta = bundle.getString("delta");

                //从返回值中获取
                Map<String,Object> images = (Map<String, Object>) bundle.getSerializable("images");
                // The images map is expected to hold byte arrays under image_best and image_env;
                // each is decoded to a Bitmap and re-encoded to Base64.
                byte [] bestBytes = (byte[]) images.get("image_best");
                byte [] envBytes = (byte[]) images.get("image_env");

                Bitmap bestBitmap = BitmapFactory.decodeByteArray(bestBytes,0,bestBytes.length);
                Bitmap envBitmap = BitmapFactory.decodeByteArray(envBytes,0,envBytes.length);

                String bestImg = AppUtils.bitmapToBase64(bestBitmap);
                String envImg = AppUtils.bitmapToBase64(envBitmap);
                uploadFaceImages(bestImg, envImg, delta);

            } else {
                showToast("人脸核身验证失败，请重新验证");
            }

        } catch (JSONException e) {
            // A malformed result is only printed; the user gets no toast on this path.
            e.printStackTrace();
        }

    }

    /**
     * 上传人脸识别的结果至服务器
     */
    void uploadFaceImages(String bast, String env, String delta) {

        String idcardName = etName.getText().toString().trim();
        String idcardNum = etIdCardNumber.getText().toString().trim();

        Params params = Params.newBuilder()
                .add("idcardName", idcardName)
                .add("idcardNum", idcardNum)
                .add("delta",delta)
                .add("imageBest", bast)
                .add("imageEnv", env)
                .add("identityId","0")
                .build();

        // This map is what reaches verifyFace, with identityId fixed to "0" regardless of the
        // routed identityId.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("idcardName", idcardName);
        paramMap.put("idcardNum", idcardNum);
        paramMap.put("delta", delta);
        paramMap.put("imageBest", bast);
        paramMap.put("imageEnv", env);
        paramMap.put("identityId", "0");

        if (!isDetached()) {
            ((FaceVerifyPresenter) presenter).verifyFace(this, paramMap);
        }
    }


    /**
     * Returning "" drops the whole inserted chunk if any character is not CJK; returning null
     * keeps the input unchanged. For example, pasting two CJK characters followed by "a" inserts
     * nothing.
     */
    InputFilter nameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; ++i) {
                if (!AppUtils.isCjkChar(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    //动作活体证件类只传最佳帧
    void uploadIdCardImage(String bestFrame) {

        String idcardName = etName.getText().toString().trim();
        String idcardNum = etIdCardNumber.getText().toString().trim();

        HashMap<String,String> params = new HashMap<>();
        params.put("idcardName",idcardName);
        params.put("idcardNum",idcardNum);
        params.put("imageBest",bestFrame);
        // Missing route values become defaults: identityId falls back to "0", and the other
        // strings fall back to empty text.
        params.put("identityId",AppUtils.isEmptyOrNull(identityId) ? "0" : identityId);
        params.put("businessCode", AppUtils.emptyIfNull(businessCode));
        params.put("productId", AppUtils.emptyIfNull(productId));
        params.put("orderId", AppUtils.emptyIfNull(orderId));
        params.put("oemId", AppParams.getOemId());
        params.put("appCode", AppParams.getAppCode());
        // merchantId comes from stored preferences, not from the route extras.
        params.put("merchantId", PrefsHelper.getString("merchantId"));//商户id

        if (!isDetached()) {
            ((FaceVerifyPresenter) presenter).verifyFace(this, params);
        }
    }

}
