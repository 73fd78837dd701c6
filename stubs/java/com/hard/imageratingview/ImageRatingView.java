// Stand-in for ImageRatingView (com.hard.imageratingview), which no registry serves here.
package com.hard.imageratingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five star images. Tapping the n-th star sets the rating to n and tells the listener;
 * setRating only redraws the stars.
 */
public class ImageRatingView extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private float rating;
    private OnRatingChangedListener listener;

    public ImageRatingView(Context context) {
        this(context, null);
    }

    public ImageRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int size = (int) (28 * getResources().getDisplayMetrics().density + 0.5F);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            final int value = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(value);
                    if (listener != null) {
                        listener.onRatingChanged(rating);
                    }
                }
            });
            addView(star, new LayoutParams(size, size));
        }
        showRating();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0F, Math.min(STAR_COUNT, rating));
        showRating();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.listener = listener;
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    /**
     * Told the new rating after the user taps a star.
     */
    public interface OnRatingChangedListener {
        void onRatingChanged(float currentRating);
    }
}
