package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Puts one bitmap on top of another, as the QR code on a share poster.
 */
public class BitmapWatermark {

    /**
     * Returns a copy of background with watermark drawn unscaled, its top-left corner at
     * (left, top) in pixels. The background bitmap itself is not changed.
     */
    public static Bitmap addWatermark(Bitmap background, Bitmap watermark, int left, int top) {
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(watermark, left, top, null);
        return result;
    }
}
