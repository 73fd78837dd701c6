package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide wrapper: loads a URL, path, File or Bitmap into an ImageView.
 */
public class GlideImageLoader {

    /**
     * Shared options. They are auto-cloning, so a caller's placeholder(..)/error(..) gives a new
     * copy and leaves the shared one as it is.
     */
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions().autoClone();

    public static final RequestOptions NO_ANIMATE_OPTIONS = new RequestOptions().dontAnimate().autoClone();

    public static final RequestOptions CENTER_CROP_OPTIONS = new RequestOptions().centerCrop().autoClone();

    public static final DrawableTransitionOptions CROSS_FADE_TRANSITION = DrawableTransitionOptions.withCrossFade();

    public static void loadImage(Context context, ImageView imageView, Object src) {
        loadImage(context, imageView, src, DEFAULT_OPTIONS, null, null);
    }

    public static void loadImage(Context context, ImageView imageView, Object src, RequestOptions options) {
        loadImage(context, imageView, src, options, null, null);
    }

    public static void loadImage(Context context, ImageView imageView, Object src, RequestListener<Drawable> listener) {
        loadImage(context, imageView, src, DEFAULT_OPTIONS, null, listener);
    }

    public static void loadImage(Context context, ImageView imageView, Object src, RequestOptions options,
                                 RequestListener<Drawable> listener) {
        loadImage(context, imageView, src, options, null, listener);
    }

    /**
     * Loads src with the given options; the transition and the listener may be null.
     */
    public static void loadImage(Context context, ImageView imageView, Object src, RequestOptions options,
                                 DrawableTransitionOptions transition, RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(src).apply(options);
        if (transition != null) {
            builder = builder.transition(transition);
        }
        if (listener != null) {
            builder = builder.listener(listener);
        }
        builder.into(imageView);
    }
}
