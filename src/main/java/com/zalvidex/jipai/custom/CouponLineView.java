/*
 * Draws a coupon divider: two filled circles centered on the line x = radius at the top and bottom
 * edges, so half of each lies outside the view, joined by a vertical dashed line. Radius and
 * margins are stored in pixels, converted from dp through DensityUtils when they are set, and
 * every setter triggers a redraw.
 */
package com.zalvidex.jipai.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;
import androidx.annotation.Nullable;

public class CouponLineView extends View {

    private int viewWidth, viewHeight;
    /**
     * Defaults are a 5 dp radius and a 2 dp gap between each circle and the dashed line.
     */
    private float radius = dpToPx(5);
    private float dashMarginTop = dpToPx(2f);
    private float dashMarginBottom = dpToPx(2f);
    private int circleColor = Color.RED;
    private int dashLineColor = Color.RED;

    private Paint circlePaint;
    private Paint dashPaint;
    private Path dashPath;

    public CouponLineView(Context context) {
        this(context, null);
    }

    public CouponLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setDither(true);
        circlePaint.setStyle(Paint.Style.FILL);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setDither(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(3);
        // Dashes are drawn 6 px on and 3 px off, with a 3 px stroke.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{6, 3}, 0));
        dashPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        circlePaint.setColor(circleColor);
        dashPaint.setColor(dashLineColor);
        canvas.drawCircle(radius, 0, radius, circlePaint);
        canvas.drawCircle(radius, viewHeight, radius, circlePaint);
        dashPath.reset();
        // The line runs from just below the top circle to just above the bottom one. For example,
        // a height of 100 with a radius of 15 and margins of 6 spans y 21 to 79. If the height is
        // less than twice the radius plus both margins, the end lies above the start.
        dashPath.moveTo(radius, radius + dashMarginTop);
        dashPath.lineTo(radius, viewHeight - (radius + dashMarginBottom));
        canvas.drawPath(dashPath, dashPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setCircleColor(String circleColor) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        setCircleColor(Color.parseColor(circleColor));
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = dpToPx(radius);
        invalidate();
    }

    public void setDashLineColor(int dashLineColor) {
        this.dashLineColor = dashLineColor;
        invalidate();
    }

    public void setDashLineColor(String dashLineColor) {
        setDashLineColor(Color.parseColor(dashLineColor));
    }

    public void setDashLineMarginTop(float dashMarginTop) {
        this.dashMarginTop = dpToPx(dashMarginTop);
        invalidate();
    }

    private void setDashLineMarginBottom(float dashMarginBottom) {
        this.dashMarginBottom = dpToPx(dashMarginBottom);
        invalidate();
    }

    private float dpToPx(float dpVal) {
        return DensityUtils.dp2px(dpVal);
    }

}
