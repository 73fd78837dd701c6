/*
 * Supplies Html.fromHtml with images loaded asynchronously by Glide. getDrawable returns an empty
 * PlainBitmapDrawable at once; when the bitmap arrives, it is placed into that drawable, scaled
 * down to the TextView's width if it is wider. Then the text is set again so the span re-measures
 * with the new bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Description : 网络/本地图片加载
 */
public class HtmlImageGetter implements Html.ImageGetter {
    Context context;
    TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String s) {
        // Returned before loading finishes; its bounds and bitmap are set only in onResourceReady.
        PlainBitmapDrawable drawable = new PlainBitmapDrawable();//创建自定义的Drawable
        Glide.with(context)
                .asBitmap()
                .load(s)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        float w = textView.getWidth();//以控件的宽度缩放比例
                        if (resource.getWidth() > w) { //如果当前图片宽度大于控件的宽度
                            // For example, a 1080×720 image in a 540-pixel-wide view gives s =
                            // 0.5, and the drawable becomes 540×360.
                            float s = w / resource.getWidth(); //缩减比例
                            int width = (int) (resource.getWidth() * s);
                            int height = (int) (resource.getHeight() * s);
                            drawable.setBounds(0, 0, width, height);
                            drawable.bitmap = scaleBitmap(resource, width, height); //通过缩放矩阵缩放图片
                        } else {
                            drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            drawable.bitmap = resource;
                        }
                        //刷新富文本框
                        textView.invalidate();
                        // Setting the same text again makes the TextView lay out the image span
                        // with its new bounds; invalidate alone only redraws.
                        textView.setText(textView.getText());
                    }
                });
        return drawable;
    }

    /**
     * Scale factors are target size over source size, and filtering is turned on to smooth the
     * resized pixels.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float sw = (float) width / w;
        float sh = (float) height / h;
        matrix.postScale(sw, sh);// 使用后乘
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
}
