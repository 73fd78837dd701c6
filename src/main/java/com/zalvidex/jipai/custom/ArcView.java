/*
 * Paints a solid block whose bottom edge bulges downward. A rectangle fills from the top down to
 * arcHeight above the bottom, and a filled quadratic curve then spans the width at that height,
 * pulled toward the bottom center. The size comes only from exact measure specs.
 */
package com.zalvidex.jipai.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvidex.jipai.R;

public class ArcView extends View {
    private Context context;
    private int arcHeight, viewWidth, viewHeight;
    private Paint paint;
    private int arcColor;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // Attributes are read by position in the ArcView styleable: index 0 is the arc height in
        // pixels, where the default of 0 gives no curve, and index 1 is the color.
        arcHeight = a.getDimensionPixelSize(0, 0);
        arcColor = a.getColor(1, Color.parseColor("#303F9F"));
        a.recycle();
        this.context = context;
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(arcColor);
        Rect ractangle = new Rect(0, 0, viewWidth, viewHeight - arcHeight);
        canvas.drawRect(ractangle, paint);
        Path path = new Path();
        path.moveTo(0, viewHeight - arcHeight);
        // With the control point at the bottom center, the curve dips halfway toward it. For a
        // height of 200 and arcHeight of 40, the rectangle ends at 160 and the curve's lowest
        // point is at 180.
        path.quadTo(viewWidth / 2, viewHeight, viewWidth, viewHeight - arcHeight);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY specs update the size; AT_MOST and UNSPECIFIED keep the previous value,
        // which is 0 on the first measure.
        if (widthMode == MeasureSpec.EXACTLY)
            viewWidth = width;
        if (heightMode == MeasureSpec.EXACTLY)
            viewHeight = height;
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
