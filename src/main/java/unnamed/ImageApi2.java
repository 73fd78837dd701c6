package unnamed;

import android.content.Context;

/**
 * 图片上传 API
 */
public interface ImageApi2 extends ModelFactory {
    void uploadImage(Context context, SimpleActionView simpleActionView, String param);
}
