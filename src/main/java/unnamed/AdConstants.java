/*
 * Holds the ad image's storage folder under external storage, which is resolved when the class
 * loads, and its file name.
 */
package unnamed;

import android.os.Environment;

public class AdConstants {
    //广告图片存储路径
    public static final String AD_DIR_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.example.shop/AD/";
    //广告图片文件名
    public static final String AD_IMAGE_FILE_NAME = "ad_image.png";
}
