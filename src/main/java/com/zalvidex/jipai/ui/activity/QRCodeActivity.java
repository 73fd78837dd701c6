/*
 * Shows the user's QR code image and lets them share it to WeChat chats or moments, or save it to
 * the album. initView asks the presenter to load the code, and showMessage, the TextMessageView
 * callback, takes the image URL and loads it with Glide. When loading succeeds, the decoded bitmap
 * is kept in qrBitmap and the image view's height is set for a width of the screen minus 40dp. The
 * share and save handlers all read qrBitmap, so they depend on that load having finished.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.GlideImageLoader;
import unnamed.MerchantQrCodeModel;
import unnamed.ModelFactory;
import unnamed.BasePresenter;
import unnamed.QrCodeApi;
import unnamed.MvpView;
import unnamed.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import unnamed.QrCodePresenter;
import unnamed.TextMessageView;
import unnamed.AppUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.blankj.utilcode.util.ScreenUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

@Route(path = "/ui/activity/QrcodeActivity")
public class QRCodeActivity extends BaseActivity implements TextMessageView {

    @BindView(R.id.iv)
    ImageView imageView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Stays null until Glide delivers the image; the share handlers return early while it is null.
     */
    Bitmap qrBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public String getTitleText() {
        return "我的二维码";
    }

    @Override
    public MvpView getMvpView() {
        // The activity itself serves as the view the presenter reports to, through showMessage,
        // showNetError and showError.
        return newView();
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its Context for the load request.
        if (!isDetached()) {
            ((QrCodePresenter) presenter).loadQrCodeImage((Context) this);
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

    public QrCodeApi newModel() {
        return new MerchantQrCodeModel();
    }

    public QrCodePresenter newPresenter() {
        return new QrCodePresenter();
    }

    public TextMessageView newView() {
        return this;
    }

    @Override
    public void showMessage(String qrUrl) {
        // A null or empty URL leaves both the image view and the progress bar as they are.
        if (AppUtils.isEmptyOrNull(qrUrl)) return;
        progressBar.setVisibility(View.VISIBLE);
        // Both listener methods return false, so Glide still puts the placeholder, error or loaded
        // image into the view itself. The listener only hides the progress bar and reads the
        // result.
        GlideImageLoader.loadImage(this, imageView, qrUrl, GlideImageLoader.DEFAULT_OPTIONS.placeholder(new ColorDrawable(AppUtils.getContextColor(this, R.color.background_color))), GlideImageLoader.CROSS_FADE_TRANSITION, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // The cast requires Glide to deliver a BitmapDrawable. Any other drawable type
                // would throw here.
                BitmapDrawable drawable = (BitmapDrawable) resource;
                qrBitmap = drawable.getBitmap();
                // For example, on a 1080px-wide screen at density 3, dp2px(40) is 120, so maxWidth
                // is 960. The view then gets the height AppUtils returns for the bitmap at that
                // width.
                int maxWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40.0F);
                int scaledHeight = AppUtils.getScaledHeightForWidth(qrBitmap, (float) maxWidth);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = scaledHeight;
                imageView.setLayoutParams(layoutParams);
                return false;
            }
        });
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share flow comes back through the activity result, so it must be forwarded
        // after the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_shareWeChatSesstion)
    public void shareWeChatSesstion() {
        // Taps made before the image has loaded do nothing.
        if (qrBitmap == null) return;
        ShareHelper.shareBitmap(this, SHARE_MEDIA.WEIXIN, qrBitmap);
    }

    @OnClick(R.id.btn_shareWeChatCircle)
    public void shareWeChatCircle() {
        if (qrBitmap == null) return;
        ShareHelper.shareBitmap(this, SHARE_MEDIA.WEIXIN_CIRCLE, qrBitmap);
    }

    @OnClick(R.id.btn_save)
    public void save() {
        // Storage permission is requested first. If it is denied, nothing happens; if granted, the
        // bitmap is saved under the name "qrcode".
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
            }
        }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                saveBitmapToAlbum(QRCodeActivity.this, qrBitmap, "qrcode");
            }
        }).start();
    }

}
