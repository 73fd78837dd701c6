/*
 * Produces and manages shared poster images under SHARE_POSTER_DIR on external storage.
 * downloadShareImage fetches a background image over HTTP, overlays a QR code and writes the
 * result to the file getShareImageFile names, which is the same path PosterShareHelper checks for
 * a cached copy. The other helpers check whether an app package is installed, list image files in
 * a directory by extension, decode a bitmap and delete a tree of files.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ShareImageUtil {

    public static final String SHARE_IMAGE_PREFIX = "iv_share_";

    public static final String JPG_SUFFIX = ".jpg";

    public static final String IMAGE_DIR = "/image/";

    public static final String TXT_DIR = "/txt/";

    public static final String DATE_FILE_NAME = "date.txt";

    public static final String SHARE_POSTER_DIR = Environment.getExternalStorageDirectory() + "/com.example.shareapp/sharePosterImage/";

    /**
     * Returns the saved file, or null if any step throws; direct is the subdirectory under
     * SHARE_POSTER_DIR and id names the file.
     */
    public static final File downloadShareImage(String imgUrl, String direct, String id, String qrcode, int qrCodeWidth, int qrCodeLeft, int qrCodeTop) {
        boolean saveState = false;
        File imgFile = null;
        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            imgFile = getShareImageFile(direct, id);
            connection = (HttpURLConnection) new URL(imgUrl).openConnection();
            is = connection.getInputStream();
            Bitmap backgroundBitmap = BitmapFactory.decodeStream(is);

            // The QR code encodes the qrcode text at qrCodeWidth dp converted to pixels; when
            // encoding yields null, the background is saved without an overlay.
            Bitmap qrcodeBitmap = QRCodeEncoder.syncEncodeQRCode(qrcode, DensityUtils.dp2px((float) qrCodeWidth));
            if (qrcodeBitmap != null) {
                backgroundBitmap = BitmapWatermark.addWatermark(backgroundBitmap, qrcodeBitmap, qrCodeLeft, qrCodeTop);
            }


            fos = new FileOutputStream(imgFile);
            // The bitmap is written as PNG at quality 100 into the file.
            backgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            saveState = true;
        } catch (Exception e) {
            e.printStackTrace();
            saveState = false;
        } finally {
            // Closing here covers the paths where an exception skipped the explicit close above;
            // the connection is released in every case.
            closeQuietly(fos);
            closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
            }
        }

        if (saveState) {
            return imgFile;
        } else {
            return null;
        }
    }

    /**
     * Only the directory is created; the image file itself is not, and the returned File may not
     * exist yet.
     */
    public static File getShareImageFile(String direct, String id) throws IOException {
        String imgName = SHARE_IMAGE_PREFIX + id + JPG_SUFFIX;
        String dir = SHARE_POSTER_DIR + direct + IMAGE_DIR;
        File imgDir = new File(dir);
        Logger.error("info", "=======保存路径====" + imgDir.getAbsolutePath());
        if (!FileUtils.fileExists(imgDir, true)) {
            imgDir.mkdirs();
        }
        File imgFile = new File(imgDir, imgName);
        return imgFile;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // The installed package list is scanned linearly for an exact package name match.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Deletes every non-directory file below file, but directories themselves, including file when
     * it is one, are left in place.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        } else {
            file.delete();
        }
    }

    public static Bitmap decodeBitmap(String imgPath) {
        Bitmap b = BitmapFactory.decodeFile(imgPath);
        return b;
    }

    public static List<File> listImageFiles(String imgDirPath) {
        List<String> imgPathList = listImagePaths(imgDirPath);
        List<File> imgList = new ArrayList<File>();
        for (String imgPath : imgPathList) {
            imgList.add(new File(imgPath));
        }
        return imgList;
    }

    /**
     * Lists only direct children of imgDirPath whose extension isImageFile accepts; a missing
     * directory yields an empty list.
     */
    public static List<String> listImagePaths(String imgDirPath) {
        List<String> imgList = new ArrayList<String>();
        File imgDir = new File(imgDirPath);
        if (!FileUtils.fileExists(imgDir, true)) {
            return imgList;
        }

        for (File f : imgDir.listFiles()) {
            if (isImageFile(f.getPath())) {
                imgList.add(f.getPath());
            }
        }
        return imgList;
    }

    @SuppressLint("DefaultLocale")
    private static boolean isImageFile(String path) {
        // Takes the text after the last dot, lower-cased, so "a/B.JPG" gives "jpg" and matches; a
        // path with no dot is compared whole.
        String e = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
        return (e.equals("jpg") || e.equals("png") || e.equals("gif") || e.equals("jpeg") || e.equals("bmp"));
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
