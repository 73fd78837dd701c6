/*
 * Adapts the banner library's image-loader hook to GlideImageLoader by passing the banner's path
 * object through as a String.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView view) {
        this.loadImage(context, path, (ImageView) view);
    }

    /**
     * The path is cast to String, so a path of any other type throws ClassCastException.
     */
    public void loadImage(Context context, Object path, ImageView imageView) {
        GlideImageLoader.loadImage(context, imageView, (String) path);
    }
}
