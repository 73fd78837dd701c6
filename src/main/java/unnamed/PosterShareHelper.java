/*
 * Shares poster images to QQ, Qzone, WeChat chat or WeChat Moments by sending one
 * ACTION_SEND_MULTIPLE intent to a fixed activity of that app. share first checks that the target
 * app is installed and shows a spinning loading dialog. Then, on a new thread, it turns each
 * imgList entry into a file: a cached poster, a fresh download with a QR code drawn on, or a local
 * path. The dialog held in loadingDialog is dismissed once the files are ready, and the intent
 * then starts with one file URI per image that resolved.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享海报工具类
 */
public class PosterShareHelper {
    public static final String WECHAT = "wechat";
    public static final String WECHAT_CIRCLE = "wechat_circle";
    public static final String QQ = "qq";
    public static final String Q_ZONE = "q_zone";

    private Context context;
    LoadingDialog loadingDialog;

    public PosterShareHelper(Context context) {
        this.context = context;
    }

    /**
     * 分享海报到不同的地方
     *
     * @param imgList  图片url
     * @param infoList 图片信息集合
     * @param platform 分享的平台
     * @param jobId    职位ID
     * @param folder   保存图片的子目录
     */
    public void share(final List<String> imgList, final List<HashMap<String, Object>> infoList, final String platform,
                      final String jobId, final String folder) {

        // Only qq, wechat and q_zone are checked here; a missing app shows a toast and nothing is
        // downloaded. platform must not be null.
        if (platform.equals("qq") && !ShareImageUtil.isPackageInstalled(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        } else if (platform.equals("wechat") && !ShareImageUtil.isPackageInstalled(context, "com.tencent.mm")) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        } else if (platform.equals("q_zone") && !ShareImageUtil.isPackageInstalled(context, "com.qzone")) {
            Toast.makeText(context, "您还没有安装QQ空间", Toast.LENGTH_SHORT).show();
            return;
        }

        loadingDialog = LoadingDialog.create(context)
                .setStyle(LoadingDialog.ProgressStyle.SPIN_INDETERMINATE)
                .setLabel("正在下载图片...")
                .setCancellable(true)
                .setDimAmount(0.5f)
                .show();

        // Downloads run on a new thread so the caller is not blocked while images are fetched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call collects its files in its own list, apart from other calls on this
                // helper.
                List<File> imageFiles = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    // infoList must line up with imgList index by index, each map holding id,
                    // qrcode, left, top and width; the last three must be Integer values for these
                    // casts to succeed.
                    String id = infoList.get(i).get("id").toString();
                    String qrcode = infoList.get(i).get("qrcode").toString();
                    int qrcodeLeft = (int) infoList.get(i).get("left");
                    int qrcodeTop = (int) infoList.get(i).get("top");
                    int qrcodeWidth = (int) infoList.get(i).get("width");

                    File imageFile;
                    // Any entry containing "http" is treated as a URL, anything else as a local
                    // file path.
                    if (imgList.get(i).contains("http")) {
                        // Matches the path getShareImageFile builds, so a poster already saved for
                        // this folder and id is reused: folder "job" and id "42" give
                        // SHARE_POSTER_DIR + "job/image/iv_share_42.jpg".
                        String saveImagePath = ShareImageUtil.SHARE_POSTER_DIR + folder + ShareImageUtil.IMAGE_DIR + ShareImageUtil.SHARE_IMAGE_PREFIX + id + ShareImageUtil.JPG_SUFFIX;
                        if (FileUtils.fileExists(saveImagePath, false)) {
                            imageFile = new File(saveImagePath);
                        } else {
                            imageFile = ShareImageUtil.downloadShareImage(imgList.get(i), folder, id, qrcode, qrcodeWidth, qrcodeLeft, qrcodeTop);
                        }
                    } else {
                        imageFile = new File(imgList.get(i));
                    }
                    // a failed download yields no file
                    if (imageFile != null) {
                        imageFiles.add(imageFile);
                    }
                }

                // The dialog is dismissed even when some or all images failed.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                Intent intent = new Intent();
                // Any platform other than the four constants leaves comp null, so the intent names
                // no component.
                ComponentName comp = null;
                if (platform.equals("qq")) {
                    comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                }
                if (platform.equals("q_zone")) {
                    comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                }
                if (platform.equals("wechat")) {
                    comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                }
                if (platform.equals(WECHAT_CIRCLE)) {
                    comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                }
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                ArrayList<Uri> uriArrayList = new ArrayList<Uri>();
                // Only files that resolved are attached, so the list can be shorter than imgList.
                for (File f : imageFiles) {
                    Uri u = Uri.fromFile(f);
                    uriArrayList.add(u);
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
                context.startActivity(intent);
            }
        }).start();

    }
}
