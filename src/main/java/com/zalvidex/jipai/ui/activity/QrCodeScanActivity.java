/*
 * Scans QR codes, either from the camera or from images picked in the album, and passes the
 * decoded text on. initData registers this activity as the scanner's delegate and positions the
 * scan box and flash button. onStart starts the camera and requests camera permission, and a
 * granted request starts spotting. On success, the text is posted on EventBus as
 * "scanQrcodeResult" when isCashierScan is set, or otherwise opened as a web page, and the
 * activity then finishes. Brightness callbacks show the flash button and switch the light on in
 * the dark, and hide the button in light when the flash is off.
 */
package com.zalvidex.jipai.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.custom.ImageTextView;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.BlankApi;
import unnamed.Logger;
import unnamed.ModelFactory;
import unnamed.MvpView;
import com.blankj.utilcode.util.ScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import io.reactivex.functions.Consumer;

@Route(path = "/ui/activity/QrCodeScanActivity")
public class QrCodeScanActivity extends BaseActivity implements BlankView, QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    @BindView(R.id.flash_imageView)
    ImageTextView flashImageView;

    boolean flashOn = false;//是否开启轻触灯

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    /**
     * Set from the Intent extra by the ARouter injector; it chooses between EventBus delivery and
     * opening a web page.
     */
    @Autowired
    boolean isCashierScan = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mZXingView.setDelegate(this);
        // With a 1920px-tall screen at density 3, the 250dp box is 750px, so its top offset is
        // (1920 - 750) / 2 = 585.
        int scanHeight = DensityUtils.dp2px(250.0F);
        // 扫描框垂直居中
        mZXingView.getScanBoxView().setTopOffset((ScreenUtils.getScreenHeight() - scanHeight) / 2);
        // 闪光灯按钮水平居中，位于扫描框顶部下方150dp处
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flashImageView.getLayoutParams();
        // On a 1080x1920 screen at density 3, the left margin is (1080 - 150) / 2 = 465 and the
        // top margin is 585 + 450 = 1035.
        layoutParams.setMargins((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(50.0F)) / 2, (ScreenUtils.getScreenHeight() - scanHeight) / 2 + DensityUtils.dp2px(150.0F), 0, 0);
        flashImageView.setLayoutParams(layoutParams);
        setRightText("相册");
    }

    @Override
    public void onCustomAction(View target, int action, String value) {
        // Action 3 asks for the storage permissions and opens the album if they are granted. Other
        // actions are ignored.
        if (action == 3) {
            requestPermission(false);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    public BlankApi createModel() {
        return null;
    }

    public BlankView createView() {
        return null;
    }

    public BlankPresenter newPresenter() {
        return null;
    }

    @OnClick(R.id.flash_imageView)
    public void flashLight() {
        // Each tap flips the stored state and applies it, updating the icon, the label and the
        // torch together.
        flashOn = !flashOn;
        setFlashEnabled(flashOn);
    }

    void setFlashEnabled(boolean on) {
        // Returns before changing flashOn if the scanner view has been unbound.
        if (mZXingView == null) return;
        flashOn = on;

        // The icon shown is what isFlashOff later compares against, so it must always match the
        // real torch state.
        Drawable newDrawable = AppUtils.getContextDrawable(this, on ? R.drawable.flash_switch_on : R.drawable.flash_switch_off);
        flashImageView.setDrawableTop(newDrawable);

        flashImageView.setText(on ? "轻触关闭" : "轻触打开");

        if (on) mZXingView.openFlashlight();
        else mZXingView.closeFlashlight();
    }

    void requestPermission(final boolean camera) {
        // The camera path asks for CAMERA only, and the album path asks for both external storage
        // permissions.
        String[] permissions = camera ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // RxPermissions emits a single Boolean, which is true only when every requested permission
        // is granted.
        new RxPermissions(this).request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {
                onPermissionResult(camera, b);
            }
        });
    }

    private void onPermissionResult(boolean camera, Boolean b) throws Exception {
        // A denial shows the same toast for both the camera and album paths.
        if (b) {
            if (camera) {
                mZXingView.startSpot();
            } else {
                openAlbum();
            }
        } else {
            showToast("请到设置中心打开相应的权限,不然不能使用该功能哦~~");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera and spotting start before the permission result comes back; a grant then
        // calls startSpot again.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
        requestPermission(true);
    }

    @Override
    public void onStop() {
        mZXingView.stopCamera();// 关闭摄像头预览
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy();// 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A null result becomes an empty string on both paths.
        if (isCashierScan) {
            EventBus.getDefault().post(new MessageEvent("scanQrcodeResult", AppUtils.emptyIfNull(result)));
        } else {
            openWebPage("", AppUtils.emptyIfNull(result));
        }
        if (mZXingView != null) {
            // Spotting is stopped before finishing, so no further decodes are reported while the
            // activity closes.
            mZXingView.stopSpot();
        }
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        updateFlashVisibility(isDark);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera errors are only logged; the user sees nothing.
        Logger.error("------qrcodescan error" + ":打开相机出错");
    }

    /**
     * In the dark, a hidden button is shown and the flash is turned on, while a visible button
     * turns the flash on only if it is off. In light, a visible button is hidden only while the
     * flash is off.
     */
    private void updateFlashVisibility(boolean isDark) {
        if (isDark) {
            if (flashImageView.getVisibility() == View.VISIBLE) {//弱光手电筒：开着的状态不管,关闭的状态自动打开
                if (isFlashOff()) {
                    setFlashEnabled(true);
                }
            } else {//手电筒：没见着的情况下,自动检测到弱光源时自动打开
                flashImageView.setVisibility(View.VISIBLE);
                setFlashEnabled(true);
            }
        } else {//未检测到弱光源时
            if (flashImageView.getVisibility() == View.VISIBLE) {//弱光手电筒:关闭则隐藏、开着则不管
                if (isFlashOff()) {
                    flashImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Decides by comparing the pixels of the "off" icon with the button's current icon, not by
     * reading flashOn. It is true only when the button currently shows the off image.
     */
    boolean isFlashOff() {
        Drawable offDrawable = AppUtils.getContextDrawable(this, R.drawable.flash_switch_off);

        Bitmap offBitmap = DensityUtils.toBitmap(offDrawable);
        Bitmap currentBitmap = DensityUtils.toBitmap(flashImageView.getmDrawable());

        return offBitmap.sameAs(currentBitmap);
    }

    void openAlbum() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Each chosen image is decoded separately. Results arrive through the same
                        // delegate callbacks, and the first success finishes the activity.
                        for (AlbumFile file : result) {
                            mZXingView.decodeQRCode(file.getPath());
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initView() {

    }

    @Override
    public String getTitleText() {
        return "扫一扫";
    }

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

}
