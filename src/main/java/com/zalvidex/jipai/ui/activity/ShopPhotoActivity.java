/*
 * Collects three shop photos and uploads them for audit. Tapping iv1, iv2 or iv3 opens a
 * camera-or-album sheet for slot 0, 1 or 2. Once storage permission is granted, the chosen image
 * is shown in that slot's ImageView and compressed, and the compressed file is Base64-encoded into
 * photo1Path, photo2Path or photo3Path. update refuses to send until all three strings are
 * non-empty, then passes them to FilterPresenter with the shop-photo audit endpoint.
 * showJsonResult then sets the user's shop photo status to "1" and returns to the tab screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.OnClick;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.User;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.FilterPresenter;
import unnamed.GlideImageLoader;
import unnamed.JsonLoadView;
import unnamed.Logger;
import unnamed.SearchApi;
import unnamed.MerchantInfoRequest;
import unnamed.ModelFactory;
import unnamed.MvpView;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShopPhotoActivity extends BaseActivity implements JsonLoadView {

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
        return createPresenter();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String error) {
        // Errors show a toast as well as going to the base handler.
        super.showError(error);
        showToast(error);
    }

    public SearchApi createModel() {
        return new MerchantInfoRequest();
    }

    public JsonLoadView createView() {
        return this;
    }

    public FilterPresenter createPresenter() {
        return new FilterPresenter();
    }

    /**
     * The list order matches the slot index: imageViews.get(0) is iv1, get(1) is iv2 and get(2) is
     * iv3.
     */
    @BindViews({R.id.iv1, R.id.iv2, R.id.iv3})
    List<ImageView> imageViews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers the activity as the click listener on each of the three photo slots.
        findViewById(R.id.iv1).setOnClickListener(this);
        findViewById(R.id.iv2).setOnClickListener(this);
        findViewById(R.id.iv3).setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public String getTitleText() {
        return "门店照";
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        final int id = view.getId();
        // The view id chooses the slot index that is passed through showTab down to
        // compressAndStore.
        if (id == R.id.iv1) {
            showTab(0);
        }
        if (id == R.id.iv2) {
            showTab(1);
        }
        if (id == R.id.iv3) {
            showTab(2);
        }
    }

    @OnClick({R.id.btn_update})
    public void update() {
        // A slot is filled only after its compression and encoding finish, so tapping right after
        // picking a photo can still hit this toast.
        if (AppUtils.isEmptyOrNull(photo1Path) || AppUtils.isEmptyOrNull(photo2Path) || AppUtils.isEmptyOrNull(photo3Path)) {
            showToast("请拍摄门店照照片");
            return;
        }

        // Capacity 4 fits the four keys; shopPhoto4 is always sent as an empty string.
        HashMap<String, String> params = new HashMap<>(4);
        params.put("shopPhoto1", photo1Path);
        params.put("shopPhoto2", photo2Path);
        params.put("shopPhoto3", photo3Path);
        params.put("shopPhoto4", "");
        // Skips the upload when isDetached() reports true, after the parameters are already built.
        if (isDetached()) {
            return;
        }
        ((FilterPresenter) presenter).applyFilter(this, params, "merchant/app/addMerchantShopPhotoAuditInf");
    }

    @Override
    public void showJsonResult(JSONObject obj) {
        showToast("上传成功");
        // Updates the shared User instance in memory to "1" after the upload succeeds.
        User.getInstance().merchantShopPhotoStatus = "1";
        gotoTabActivity();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    void showTab(int index) {
        // The item order sets which in the sheet callback: 0 means camera and 1 means album.
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("我的相册");
        DialogUtils.showPicSelectSheet(this, items, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int which) {
                // index is captured from showTab's parameter, so the slot chosen by the tap
                // travels into the permission callback.
                checkPermissionAndPick(index, which == 0);
            }
        });
    }

    void checkPermissionAndPick(final int which, final boolean isCamera) {
        // Asks for the storage permission group for both camera and album; if it is denied,
        // nothing happens and the slot stays as it was.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                    }
                })
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (isCamera) {
                            takePhoto(which);
                        } else {
                            pickMultipleFromAlbum(which);
                        }
                    }
                })
                .start();
    }

    void pickMultipleFromAlbum(final int which) {
        // Allows up to 4 images plus a camera option, and every returned file goes to the same
        // slot, so later files replace earlier ones in both the ImageView and the stored string.
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .selectCount(4)
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        if (result.size() == 0 || result == null) {
                            return;
                        }
                        for (AlbumFile file: result) {
                            loadImage(imageViews.get(which), file.getPath());
                            compressAndStore(which, file.getPath());
                        }
                    }
                }).start();
    }

    void takePhoto(final int which) {
        Album.camera(this)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        // A null or empty path means no photo was captured, and the slot is left
                        // unchanged.
                        if (AppUtils.isEmptyOrNull(result)) {
                            return;
                        }
                        loadImage(imageViews.get(which), result);
                        compressAndStore(which, result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    /**
     * Loading is passed to GlideImageLoader with this activity as the context.
     */
    void loadImage(ImageView imageView, String path) {
        GlideImageLoader.loadImage(this, imageView, path);
    }

    /**
     * Despite their names, these hold the Base64 text of the compressed image, not a path; an
     * empty string marks a slot that update still treats as missing.
     */
    String photo1Path = "";
    String photo2Path = "";
    String photo3Path = "";


    void compressAndStore(final int which, final String path) {
        // Logs the original file size so it can be compared with the compressed size logged in the
        // callback.
        Logger.error("原图片" + String.format("Size : %s", AppUtils.formatFileSize(new File(path).length())));
        // The thread only subscribes; the compression result is observed on AndroidSchedulers.mainThread(),
        // so the fields are written on that scheduler.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Compressor writes a new, smaller file, and it is that file rather than the
                // original which gets encoded.
                new Compressor(ShopPhotoActivity.this).compressToFileAsFlowable(new File(path)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File data) throws Exception {
                                Logger.error("压缩后图片" + String.format("Size : %s", AppUtils.formatFileSize(data.length())));

                                try {
                                    // If encoding throws, the exception is only printed and the
                                    // slot keeps its previous value, which may be empty.
                                    String base64Pic = AppUtils.encodeFileToBase64(data.toString());
                                    // Slot 0, 1 or 2 selects the field; any other index is encoded
                                    // but not stored.
                                    if (which == 0) {
                                        photo1Path = base64Pic;
                                    }
                                    if (which == 1) {
                                        photo2Path = base64Pic;
                                    }
                                    if (which == 2) {
                                        photo3Path = base64Pic;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                // On compression failure the slot is not written, so a slot that
                                // was empty still blocks update.
                                t.printStackTrace();
                                showToast(t.getMessage());
                            }
                        });
            }
        });
        // The thread only creates the subscription and then ends; the compression work runs on the
        // io scheduler.
        thread.start();
    }
}
