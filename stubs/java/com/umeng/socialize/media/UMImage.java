// Stand-in for Umeng share (com.umeng.socialize), which no registry serves here.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share: a URL or path, a bitmap or a drawable resource.
 */
public class UMImage extends BaseMediaObject {

    private String url;
    private Bitmap bitmap;
    private int resourceId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }
}
