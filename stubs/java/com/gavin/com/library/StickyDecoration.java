// Stand-in for StickyDecoration 1.5.x (com.gavin.com.library), which no registry serves here.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/**
 * Draws a header bar with the group name above the first row of each group of a vertical list,
 * and keeps the header of the topmost visible group stuck to the top until the next group's
 * header pushes it away. Rows whose group name is null get no header.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener groupListener;
    private int groupHeight = 120;
    private int groupBackground = Color.parseColor("#48BDFF");
    private int textSideMargin = 10;
    private final Paint groupPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        groupPaint.setColor(groupBackground);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(50);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private String getGroupName(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = getGroupName(position);
        if (name == null) {
            return false;
        }
        return position == 0 || !name.equals(getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = getGroupName(position);
            if (name == null) {
                continue;
            }
            if (i == 0) {
                // The topmost visible group: stuck at the top, pushed up by the next group.
                int bottom = Math.max(groupHeight, child.getTop());
                if (position + 1 < itemCount) {
                    String next = getGroupName(position + 1);
                    if (next != null && !next.equals(name) && child.getBottom() < bottom) {
                        bottom = child.getBottom();
                    }
                }
                drawGroup(c, name, left, bottom - groupHeight, right, bottom);
            } else if (isFirstInGroup(position)) {
                drawGroup(c, name, left, child.getTop() - groupHeight, right, child.getTop());
            }
        }
    }

    private void drawGroup(Canvas c, String name, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, groupPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = bottom - (groupHeight - (metrics.bottom - metrics.top)) / 2 - metrics.bottom;
        c.drawText(name, left + textSideMargin, baseline, textPaint);
    }

    /**
     * Sets up a StickyDecoration; sizes are in pixels.
     */
    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener groupListener) {
            decoration = new StickyDecoration(groupListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int background) {
            decoration.groupBackground = background;
            decoration.groupPaint.setColor(background);
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int textSize) {
            decoration.textPaint.setTextSize(textSize);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        /**
         * Unlike the library's builder, this one offers no divider or group-click settings, so the
         * decoration only reserves and draws headers.
         */
        public StickyDecoration build() {
            return decoration;
        }
    }
}
