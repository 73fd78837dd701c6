/*
 * Scans the front or back of an ID card and runs a liveness check, then sends the captured images
 * to remote services. Card images go to OCR, and liveness frames go to face verification against a
 * name and ID number. initView starts two background threads that fetch SDK licenses keyed by the
 * device ID. Each tab first asks for storage permission, then starts the scanner or liveness
 * screen for a result. onActivityResult shows the returned images and starts the matching request.
 * Front-side OCR stores name and idCardNumber, but verifyFace reloads both from the edit texts
 * before posting.
 */
package com.zalvidex.jipai.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.megvii.livenesslib.LivenessActivity;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.net.StringConverter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import com.blankj.utilcode.util.DeviceUtils;
import com.megvii.licensemanager.Manager;
import unnamed.BlankApi;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

public class LiveDetectionActivity extends BaseActivity implements BlankView {
    // 身份证识别
    private static final int REQUEST_IDCARD_SCAN = 100;
    // 活体检测
    private static final int REQUEST_LIVENESS = 101;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.et_id_card_number)
    EditText etIdCardNumber;
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Start empty. The front-side OCR response fills them, and verifyFace overwrites them with the
     * trimmed edit-text contents.
     */
    String name = "";
    String idCardNumber = "";

    /**
     * All three MVP hooks return null; this screen does its work through the SDK activities and
     * the direct HTTP calls below.
     */
    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public void initView() {
        grantLicenses();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detection;
    }

    @Override
    public String getTitleText() {
        return "人脸测试";
    }

    /**
     * tv1, tv2 and tv3 map to tabs 0, 1 and 2: front scan, back scan and liveness check.
     */
    @OnClick(R.id.tv1)
    public void ocrFont() {
        showTab(0);
    }

    @OnClick(R.id.tv2)
    public void ocrBack() {
        showTab(1);
    }

    @OnClick(R.id.tv3)
    public void face() {
        showTab(2);
    }

    /**
     * tab is final so the grant callback can capture it. A denial does nothing, so the user gets
     * no feedback. Any tab other than 2 is passed on as the card side.
     */
    void showTab(final int tab) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (tab == 2) {
                            startActivityForResult(new Intent(LiveDetectionActivity.this, LivenessActivity.class),
                                    REQUEST_LIVENESS);
                        } else {
                            startIdCardScan(tab);
                        }
                    }
                })
                .start();
    }


    /**
     * Two threads run in parallel, each with its own Manager. Each registers one license manager,
     * fetches a license from the network, and treats a cached-license value above 0 as success.
     * The outcome is only logged and not stored, and the work stays off the UI thread.
     */
    private void grantLicenses() {
        // 文字识别授权，用于身份证识别
        new Thread(new Runnable() {
            @Override
            public void run() {
                Manager faceLicenceHelper = new Manager(LiveDetectionActivity.this);
                IDCardQualityLicenseManager callback = new IDCardQualityLicenseManager(LiveDetectionActivity.this);
                faceLicenceHelper.registerLicenseManager(callback);
                faceLicenceHelper.takeLicenseFromNetwork(DeviceUtils.getUniqueDeviceId());
                if (callback.checkCachedLicense() > 0) {
                    Log.i("--------", "ocr授权成功");
                } else {
                    Log.i("--------", "ocr授权失败");
                }
            }
        }).start();

        // 活体检测授权
        new Thread(new Runnable() {
            @Override
            public void run() {
                Manager faceLicenceHelper = new Manager(LiveDetectionActivity.this);
                LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(LiveDetectionActivity.this);
                faceLicenceHelper.registerLicenseManager(livenessLicenseManager);
                faceLicenceHelper.takeLicenseFromNetwork(DeviceUtils.getUniqueDeviceId());
                if (livenessLicenseManager.checkCachedLicense() > 0) {
                    Log.i("--------", "face授权成功");
                } else {
                    Log.i("--------", "face授权失败");
                }
            }
        }).start();
    }

    /**
     * 启动身份证扫描
     */
    private void startIdCardScan(int tab) {
        // The side extra is 0 or 1 from showTab. The result comes back in onActivityResult under
        // REQUEST_IDCARD_SCAN.
        Intent intent = new Intent(this, IDCardScanActivity.class);
        // 0正面拍照，1反面拍照
        intent.putExtra("side", tab);
        intent.putExtra("isvertical", false);
        startActivityForResult(intent, REQUEST_IDCARD_SCAN);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are checked separately. Any result code other than RESULT_OK is
        // ignored for both.
        if (requestCode == REQUEST_IDCARD_SCAN) {

            if (resultCode == Activity.RESULT_OK) {
                // A missing side extra defaults to 0, so that result is handled as the front.
                int side = data.getIntExtra("side", 0);// 默认正面0
                byte[] idcardImg = data.getByteArrayExtra("idcardImg");
                // This bitmap is only for display; recognition is sent the raw bytes.
                Bitmap bmp = BitmapFactory.decodeByteArray(idcardImg, 0, idcardImg.length);

                recognizeIdCard(idcardImg, side);//识别

                // Front: the card goes in iv1 and the scanner's extracted portrait in iv2. Back:
                // the card image is placed in iv2.
                if (side == 0) {// 正面
                    byte[] portraitImg = data.getByteArrayExtra("portraitImg");
                    Bitmap portrait = BitmapFactory.decodeByteArray(portraitImg, 0, portraitImg.length);
                    iv1.setImageBitmap(bmp);
                    iv2.setImageBitmap(portrait);
                } else if (side == 1) {
                    iv2.setImageBitmap(bmp);
                }
            }
        }

        if (requestCode == REQUEST_LIVENESS) {
            // 活体检测结果
            if (resultCode == Activity.RESULT_OK) {
                // The whole extras bundle is passed on, because the result JSON, the delta and the
                // image map are all read from it.
                Bundle bundle = data.getExtras();
                handleLivenessResult(bundle);
            }
        }
    }


    /**
     * 识别身份证
     *
     * @param side      0正面 1反面
     */
    void recognizeIdCard(byte[] idcardImg, final int side) {
        // The image is first written to the cache directory as "0.jpg" or "1.jpg", named by side,
        // so a new scan of a side replaces that file.
        Kalle.post("https://api.megvii.com/faceid/v3/ocridcard").tag(this)
                .params(buildOcrParams(saveImageFile(idcardImg, side + "")))
                .perform(new Callback<String, String>() {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.succeed());

                                // The front needs both the name and idcard_number objects; if
                                // either is missing, the method returns without changing the
                                // fields or the text. Each object's "result" string holds the
                                // value.
                                if (side == 0) {
                                    JSONObject nameJson = jsonObject.optJSONObject("name");
                                    if (nameJson == null) {
                                        return;
                                    }
                                    JSONObject idcardNumberJson = jsonObject.optJSONObject("idcard_number");
                                    if (idcardNumberJson == null) {
                                        return;
                                    }

                                    String name = nameJson.optString("result");
                                    String idcardNumber = idcardNumberJson.optString("result");
                                    LiveDetectionActivity.this.name = name;
                                    LiveDetectionActivity.this.idCardNumber = idcardNumber;
                                    textView.setText("姓名:" + name + "\n身份证:" + idcardNumber);
                                    Log.i("-------", "name" + name + "number" + idcardNumber);
                                }

                                // The back reads valid_date_end.result and replaces the text
                                // view's content, so the front-side name text is no longer shown.
                                if (side == 1) {
                                    JSONObject date = jsonObject.optJSONObject("valid_date_end");
                                    if (date == null) {
                                        return;
                                    }

                                    String validDate = date.optString("result");
                                    textView.setText("有效期:" + validDate);
                                    Log.i("-------", "date" + validDate);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Transport failures are only printed; nothing on screen changes.
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * 证件信息识别参数
     */
    Params buildOcrParams(File image) {
        // Builds the request as form fields plus the saved image, sent as the file part "image".
        return Params.newBuilder()
                .add("api_key", "YOUR_API_KEY")
                .add("api_secret", "YOUR_API_SECRET")
                .add("return_portrait", "1")
                .file("image", image)
                .build();
    }


    /**
     * 将字节数组保存为一个文件到应用私有缓存目录中
     *
     * @param imgBytes 字节数组
     * @param fileName 文件的名称
     * @return 保存的文件，失败时为 null
     */
    private File saveImageFile(byte[] imgBytes, String fileName) {
        try {
            // Written into the app's cache directory as fileName plus ".jpg". Any existing file
            // with that name is overwritten, and any exception yields null.
            File file1 = new File(getCacheDir(), fileName + ".jpg");
            FileOutputStream baos = new FileOutputStream(file1);
            baos.write(imgBytes, 0, imgBytes.length);
            baos.flush();
            baos.close();
            return file1;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 处理活体检测结果：image_best 为用于人脸比对的最佳帧，image_env 为环境图
     */
    private void handleLivenessResult(Bundle bundle) {
        // The result JSON is parsed from the bundle's "result" string. Frames are shown and
        // verification starts only when its "result" text equals the verify_success string
        // resource.
        String result = bundle.getString("result");
        try {
            JSONObject jsonObject = new JSONObject(result);
            Log.i("face", "result" + jsonObject.getString("result"));
            // 活体检测返回码
            int code = jsonObject.getInt("resultcode");
            if (jsonObject.getString("result").equals(getResources().getString(R.string.verify_success))) {
                // 比对token
                String delta = bundle.getString("delta");
                // image_best 进行人脸比对的最佳帧，image_env 环境图
                Map<String, byte[]> images = (Map<String, byte[]>) bundle.getSerializable("images");

                byte[] bestImage = images.get("image_best");
                Bitmap bestBitmap = BitmapFactory.decodeByteArray(bestImage, 0, bestImage.length);
                iv3.setImageBitmap(bestBitmap);
                byte[] envImage = images.get("image_env");
                Bitmap envBitmap = BitmapFactory.decodeByteArray(envImage, 0, envImage.length);
                iv4.setImageBitmap(envBitmap);


                // The delta token is forwarded with both frames so the verification request can
                // include it.
                verifyFace(images, delta);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 人脸比对
     */
    public void verifyFace(Map<String, byte[]> images, String delta) {
        // The name and number are read from the edit texts here, replacing any OCR values. If
        // either is empty after trimming, the method returns silently and sends no request.
        name = etName.getText().toString().trim();
        idCardNumber = etIdCardNumber.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            return;
        }
        // Both frames are saved as "image_best.jpg" and "image_env.jpg" and sent under the same
        // part names.
        Params params = Params.newBuilder()
                .add("api_key", "YOUR_API_KEY")
                .add("api_secret", "YOUR_API_SECRET")
                .add("comparison_type", "1")// 此处固定为1。
                .add("face_image_type", "meglive")
                .add("idcard_name", name)// 输入姓名
                .add("idcard_number", idCardNumber)// 输入身份证

                .add("delta", delta)
                .file("image_best", saveImageFile(images.get("image_best"), "image_best"))
                .file("image_env", saveImageFile(images.get("image_env"), "image_env")).build();

        Kalle.post("https://api.megvii.com/faceid/v2/verify").tag(this)
                .params(params)
                .converter(new StringConverter()).perform(new Callback<String, String>() {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    Log.i("----succeed---", "response:" + response.succeed());
                    try {
                        JSONObject jsonObject = new JSONObject(response.succeed());

                        JSONObject resultJson = jsonObject.optJSONObject("result_faceid");
                        if (resultJson == null) {
                            return;
                        }
                        // getInt truncates a decimal confidence, so 80.5 becomes 80 and passes the
                        // inclusive threshold of 80, while 79.9 becomes 79 and shows the mismatch
                        // toast.
                        int confidence = resultJson.getInt("confidence");
                        if (confidence >= 80) {
                            Toast.makeText(LiveDetectionActivity.this, "是同一个人", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(LiveDetectionActivity.this, "不是同一个人", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed response is only logged; the user sees no message.
                    Log.i("----failed---", "response:" + response.failed());
                }
            }

            @Override
            public void onException(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
