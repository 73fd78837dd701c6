package com.zalvidex.jipai.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import unnamed.CardStack;

/**
 * Card carousel effect for a ViewPager of CardViews: while the pager scrolls, the card moving into
 * the centre grows and is raised (up to {@link CardStack#MAX_VISIBLE_CARDS} times the base
 * elevation) and the card leaving shrinks back. Registers itself as the pager's page-change
 * listener and passes the page events on to a {@link PageSelectedListener}.
 */
public class ViewPagerLoopTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private static final float SCALE_STEP = 0.1F;

    private final CardStack adapter;
    private float lastOffset;
    private PageSelectedListener listener;

    public ViewPagerLoopTransformer(ViewPager viewPager, CardStack adapter) {
        this.adapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnPageSelectedListener(PageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // The cards are resized in onPageScrolled, where both cards of the move are known.
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int currentPosition;
        int nextPosition;
        float realOffset;
        boolean goingLeft = lastOffset > positionOffset;
        if (goingLeft) {
            currentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            currentPosition = position;
            nextPosition = position + 1;
            realOffset = positionOffset;
        }
        lastOffset = positionOffset;
        if (listener != null) {
            listener.onItemScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (nextPosition > adapter.getCount() - 1 || currentPosition > adapter.getCount() - 1) {
            return;
        }
        resizeCard(adapter.getCardView(currentPosition), 1 - realOffset);
        resizeCard(adapter.getCardView(nextPosition), realOffset);
    }

    /**
     * focus 1 is the card in the centre, 0 a card at the side.
     */
    private void resizeCard(CardView card, float focus) {
        if (card == null) {
            return;
        }
        float base = adapter.getCardElevation();
        card.setScaleX(1 + SCALE_STEP * focus);
        card.setScaleY(1 + SCALE_STEP * focus);
        card.setCardElevation(base + base * (CardStack.MAX_VISIBLE_CARDS - 1) * focus);
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onScrollStateChanged(state);
        }
    }

    public interface PageSelectedListener {
        void onItemScrolled(int position, float positionOffset, int positionOffsetPix);

        void onItemSelected(int position);

        void onScrollStateChanged(int state);
    }
}
