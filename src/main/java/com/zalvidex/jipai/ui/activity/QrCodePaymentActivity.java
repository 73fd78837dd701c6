/*
 * Requests the content of a payment QR code through the presenter and draws it as a QR image.
 * showPayQrcode encodes the content on a new background thread into a square bitmap a third of the
 * screen width wide, and stores it in qrBitmap. It then sends message 1 to uiHandler, which puts
 * the bitmap into the image view on the main thread. onDestroy clears pending messages and nulls
 * the handler, so an encode that finishes late posts nothing.
 */
package com.zalvidex.jipai.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.PayQrcodeView;
import unnamed.ModelFactory;
import unnamed.OfflinePayQrModel;
import unnamed.OfflinePayQrApi;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import unnamed.QrCodePaymentPresenter;
import unnamed.MvpView;
import com.blankj.utilcode.util.ScreenUtils;

@Route(path = "/ui/activity/QrCodePaymentActivity")
public class QrCodePaymentActivity extends BaseActivity implements PayQrcodeView {

    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage may touch views. Message 1 means qrBitmap is ready.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (qrBitmap != null) {
                    imageView.setImageBitmap(qrBitmap);
                }
            }
        }
    };

    /**
     * Written by the encoder thread and read in handleMessage after message 1 arrives.
     */
    Bitmap qrBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_payment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public String getTitleText() {
        return "付款码";
    }

    @Override
    public MvpView getMvpView() {
        return newView();
    }

    @Override
    public void initView() {
        if (!isDetached()) {
            HashMap<String, String> params = new HashMap<>();
            // The request always carries the same fixed "source" parameter.
            params.put("source", "0");
            ((QrCodePaymentPresenter) presenter).createPayQrcode(this, params);
        }
    }

    @Override
    public ModelFactory getModel() {
        return newModel();
    }

    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    public OfflinePayQrApi newModel() {
        return new OfflinePayQrModel();
    }

    public QrCodePaymentPresenter newPresenter() {
        return new QrCodePaymentPresenter();
    }

    public PayQrcodeView newView() {
        return this;
    }

    /**
     * Network errors are ignored here and show nothing.
     */
    @Override
    public void showNetError() {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void showPayQrcode(final String content) {
        // Null or empty content starts no thread, and the image view stays empty.
        if (AppUtils.isEmptyOrNull(content)) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int screenWidth = ScreenUtils.getScreenWidth();
                // For example, a 1080px-wide screen gives a 360px square code.
                qrBitmap = QRCodeEncoder.syncEncodeQRCode(content, screenWidth / 3);
                // the handler is cleared in onDestroy while this thread may still run
                Handler handler = uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // A null token removes every pending callback and message, including an undelivered
            // message 1.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        super.onDestroy();
    }
}
