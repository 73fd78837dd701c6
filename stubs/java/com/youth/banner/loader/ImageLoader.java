// Stand-in for youth Banner 1.4.x (com.youth.banner), which no registry serves here.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes the image view of each banner page and loads the page's image into it.
 */
public abstract class ImageLoader {

    /** The view for one page; a plain ImageView unless overridden. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /** Loads path (whatever was passed to Banner.setImages) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
