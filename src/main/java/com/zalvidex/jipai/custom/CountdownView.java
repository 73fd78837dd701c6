/*
 * Shows a skip countdown as the seconds left followed by skipText. A ValueAnimator drives it,
 * running linearly from countdownSeconds down to 0 over that many seconds. Each change in the
 * animated whole number rewrites the text; at 0, if a finish listener is set, the view hides
 * itself and calls the listener. An optional rounded background, outlined or filled, is painted
 * beneath the text. Setters return the view for chaining, start launches the animator, and stop,
 * which also runs on detach, discards it.
 */
package com.zalvidex.jipai.custom;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {
    private Paint paint;
    private int viewWidth, viewHeight;
    private BackgroundStyle style;
    private CountdownFinishListener finishListener;
    private ValueAnimator countdownAnimator;
    private String skipText = "s跳过";
    /**
     * Per instance, so the value set by setCountdownSeconds affects only this view.
     */
    private int countdownSeconds = 5;
    private int remainingSeconds = 0;
    private int fillColor;
    private int cornerRadius;

    {
        // Defaults are a gray fill, a 10 dp corner radius and CLEAR, which draws no custom
        // background.
        fillColor = Color.GRAY;
        cornerRadius = 10;
        style = BackgroundStyle.CLEAR;
        remainingSeconds = 0;
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public CountdownView setOnCountdownFinishListener(CountdownFinishListener finishListener) {
        this.finishListener = finishListener;
        return CountdownView.this;
    }

    public CountdownView setCountdownSeconds(int seconds) {
        this.countdownSeconds = seconds;
        return CountdownView.this;
    }

    public CountdownView setSkipText(String text) {
        this.skipText = text;
        return CountdownView.this;
    }

    public CountdownView setStyle(BackgroundStyle style) {
        this.style = style;
        invalidate();
        return CountdownView.this;
    }

    public CountdownView setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
        return CountdownView.this;
    }

    public CountdownView setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
        return CountdownView.this;
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        super.onDraw(canvas);
    }

    @SuppressLint("NewApi")
    private void drawBackground(Canvas canvas) {
        switch (style) {
            case LINE:
                paint.setStyle(Paint.Style.STROKE);
                break;
            case FILL:
                paint.setStyle(Paint.Style.FILL);
                break;
            case CLEAR:
                return;
        }
        // Drawing a LINE or FILL background removes the view's own background resource; CLEAR
        // returns before this point and leaves that resource in place.
        setBackgroundResource(0);
        paint.setColor(fillColor);
        final int min = Math.min(viewWidth, viewHeight);
        // The clamp writes back to the field, using half the shorter side, before the dp
        // conversion. For example, a 120 by 60 view with a radius of 40 keeps 30 and draws it as
        // 30 dp.
        if (cornerRadius > (min >> 1)) cornerRadius = min >> 1;
        if (cornerRadius < 0) cornerRadius = 0;
        canvas.save();
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, dpToPx(getContext(), cornerRadius), dpToPx(getContext(), cornerRadius), paint);
        canvas.restore();
    }

    private String getShouldShowText() {
        String text = "";
        // At 0 the text is empty; otherwise it is, for example, 3 followed by skipText.
        if (remainingSeconds == 0) return "";
        text += String.valueOf(remainingSeconds).concat(skipText);
        return text;
    }

    public synchronized void start() {
        startTimer();
    }

    public synchronized void stop() {
        if (countdownAnimator != null) {
            if (countdownAnimator.isRunning()) {
                countdownAnimator.cancel();
            }
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator = null;
        }
    }

    private void startTimer() {
        // The animator is built once with its listener and linear interpolator; stop discards it,
        // so the next start builds a new one.
        if (countdownAnimator == null) {
            countdownAnimator = ValueAnimator.ofInt(countdownSeconds, 0);
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int val = (Integer) animation.getAnimatedValue();
                    // Frames arrive many times per second, so the text changes only when the
                    // whole-second value does.
                    if (remainingSeconds != val) {
                        remainingSeconds = val;
                        setText(getShouldShowText());
                        // Without a listener, the view stays visible with empty text at 0.
                        if (remainingSeconds == 0 && finishListener != null) {
                            setVisibility(GONE);
                            finishListener.onFinish();
                        }
                    }
                }
            });
            countdownAnimator.setInterpolator(new LinearInterpolator());
        }

        // A running countdown is not restarted. Otherwise the values and duration are reloaded so
        // that a changed countdownSeconds takes effect; for example, 5 seconds gives values from 5
        // to 0 over 5000 ms.
        if (countdownAnimator.isRunning()) return;
        countdownAnimator.setIntValues(countdownSeconds, 0);
        countdownAnimator.setDuration((long) (countdownSeconds * 1000));
        countdownAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates: at a density of 2.75, 10 dp gives 27 px.
        return (int) (dp * scale);
    }


    public enum BackgroundStyle {
        LINE,
        FILL,
        CLEAR
    }

    public interface CountdownFinishListener {
        void onFinish();
    }

}
