// Stand-in for WheelView 4.x (com.contrarywind:wheelview), which no registry serves here.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.SmoothScrollTask;
import unnamed.WheelAdapter;
import unnamed.WheelFlingListener;
import unnamed.WheelHandler;

/**
 * A vertical wheel of text items with the selected one in the middle. Dragging scrolls it, a
 * fling keeps it turning (SmoothScrollTask) until it slows down, and it then settles on the
 * nearest item, which becomes the current item.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;

    private WheelAdapter adapter;
    /**
     * This stub has no setCyclic, so isLoop stays false and the looping branches never run, while
     * the library's WheelView lets looping be switched on.
     */
    private boolean isLoop;
    private int initPosition;
    private int selectedItem;
    private float totalScrollY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Each row is twice the text size high.
        itemHeight = textPaint.getTextSize() * 2;
    }

    /**
     * Shows the adapter's items, starting at the first.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        initPosition = 0;
        selectedItem = 0;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Keeps the wheel turning after a fling with the given vertical velocity.
     */
    public final void scrollBy(float velocityY) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Settles the wheel on the nearest item and reports it selected.
     */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        // The stub snaps straight to the nearest row, whereas the library animates the settling
        // with a timed scroll task.
        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!isLoop && getItemsCount() > 0) {
            float top = -initPosition * itemHeight;
            float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
            totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
        }
        invalidate();
        handler.sendEmptyMessage(WheelHandler.MSG_SELECTED);
    }

    /**
     * Records the item in the middle as the current item.
     */
    public final void onItemSelected() {
        // Only the index is stored; this stub has no item-selected listener, while the library's
        // WheelView reports the choice to one.
        selectedItem = itemAt(initPosition + Math.round(totalScrollY / itemHeight));
    }

    private int itemAt(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Rows are drawn flat with no divider lines, unlike the library, which draws dividers and
        // bends the rows as on a curved wheel.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float remainder = totalScrollY - change * itemHeight;
        int base = initPosition + change;
        float centerY = getHeight() / 2F;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineOffset = -(metrics.top + metrics.bottom) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (!isLoop && (index < 0 || index >= count)) {
                continue;
            }
            float y = centerY + k * itemHeight - remainder;
            boolean centre = Math.abs(y - centerY) < itemHeight / 2;
            textPaint.setColor(centre ? Color.parseColor("#2A2A2A") : Color.parseColor("#A8A8A8"));
            canvas.drawText(String.valueOf(adapter.getItem(itemAt(index))), getWidth() / 2F, y + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                if (!fling) {
                    smoothScroll(ACTION.DAGGLE);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
}
