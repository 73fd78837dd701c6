// Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode), which no registry serves here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the square scan frame over the (absent) camera preview, horizontally centred and
 * topOffset pixels below the top.
 */
public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rectSize;
    private final int cornerLength;
    private int topOffset;

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        rectSize = (int) (250 * density + 0.5F);
        cornerLength = (int) (20 * density + 0.5F);
        topOffset = (int) (90 * density + 0.5F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        invalidate();
    }

    /**
     * Draws only a thin white outline and green corners; the library's ScanBoxView also shades the
     * area outside the frame and moves a scan line across it, which this stub leaves out.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int left = (getWidth() - rectSize) / 2;
        int top = topOffset;
        int right = left + rectSize;
        int bottom = top + rectSize;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        canvas.drawLine(left, top, left + cornerLength, top, paint);
        canvas.drawLine(left, top, left, top + cornerLength, paint);
        canvas.drawLine(right, top, right - cornerLength, top, paint);
        canvas.drawLine(right, top, right, top + cornerLength, paint);
        canvas.drawLine(left, bottom, left + cornerLength, bottom, paint);
        canvas.drawLine(left, bottom, left, bottom - cornerLength, paint);
        canvas.drawLine(right, bottom, right - cornerLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);
    }
}
