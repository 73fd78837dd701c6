/*
 * Draws a 1px light grey line beneath list rows: getItemOffsets reserves a 1px gap under each
 * qualifying row and onDraw paints the line in that gap, both asking hasDivider so space and
 * drawing always match. Margins given in dp are converted to pixels once, in the constructor.
 */
package com.zalvidex.jipai.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel line under each row of a vertical list, except the last row and the positions in
 * skipPositions. The line can be inset from the left and right edges (in dp).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private static final int DIVIDER_HEIGHT = 1;

    private final Paint paint = new Paint();
    private final int marginLeft;
    private final int marginRight;
    /**
     * Kept as passed, so later changes to the caller's array change which rows are skipped.
     */
    private final int[] skipPositions;

    public RecyclerViewDivider(Context context) {
        this(context, 0, 0, new int[0]);
    }

    public RecyclerViewDivider(Context context, int marginLeft) {
        this(context, marginLeft, 0, new int[0]);
    }

    public RecyclerViewDivider(Context context, int marginLeft, int marginRight) {
        this(context, marginLeft, marginRight, new int[0]);
    }

    public RecyclerViewDivider(Context context, int[] skipPositions) {
        this(context, 0, 0, skipPositions);
    }

    public RecyclerViewDivider(Context context, int marginLeft, int[] skipPositions) {
        this(context, marginLeft, 0, skipPositions);
    }

    private RecyclerViewDivider(Context context, int marginLeft, int marginRight, int[] skipPositions) {
        float density = context.getResources().getDisplayMetrics().density;
        // dp to px, rounded to nearest: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
        this.marginLeft = (int) (marginLeft * density + 0.5F);
        this.marginRight = (int) (marginRight * density + 0.5F);
        this.skipPositions = skipPositions;
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        // Views with no adapter position, such as rows being removed, and the last adapter item
        // get no line; with 5 items only positions 0 to 3 can have one.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null
                || position >= parent.getAdapter().getItemCount() - 1) {
            return false;
        }
        // A linear scan, so any position listed in skipPositions loses its line.
        for (int skip : skipPositions) {
            if (skip == position) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
            outRect.bottom = DIVIDER_HEIGHT;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        // The line spans the list's padded width minus both margins.
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds bottomMargin and translationY so the line follows a row that is offset or
            // mid-animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + DIVIDER_HEIGHT, paint);
        }
    }
}
