/*
 * Lays out one equal-width text tab per title in a horizontal container and keeps the tabs in step
 * with a ViewPager. setViewPager installs a fragment adapter, registers this view for page changes
 * and builds the tabs. From then on the pager drives the state: onPageScrolled moves the indicator
 * between tabs, onPageSelected recolours the titles, and a tab tap only asks the pager to turn.
 * setViewPager must be called before setCurrentTab, which uses viewPager.
 */
package com.zalvidex.jipai.custom.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Title tabs over a ViewPager of fragments: one equal-width tab per title with an indicator line
 * under the current one that follows the pager while it scrolls. A tap on a tab turns the pager
 * to that page.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int textSelectColor;
    private final int textUnselectColor = Color.parseColor("#666666");
    private ViewPager viewPager;
    private int currentTab;
    private float currentPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the container to the scroll view's width so the weight-1 tabs share that width
        // evenly.
        setFillViewport(true);
        // Lets onDraw run for this group so the indicator is painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator height is 2dp, rounded to the nearest pixel.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5F);
        TypedValue value = new TypedValue();
        textSelectColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.parseColor("#333333");
        indicatorPaint.setColor(textSelectColor);
    }

    /**
     * Gives the pager an adapter over the fragments, titled with titles, and builds the tabs.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        this.viewPager = viewPager;
        viewPager.setAdapter(new InnerPagerAdapter(activity.getSupportFragmentManager(), fragments, titles));
        // Removing first keeps repeated setViewPager calls from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        // The number of tabs comes from titles and the number of pages from fragments. The adapter
        // reads titles by page index, so titles needs at least as many entries as fragments.
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setSingleLine(true);
            tab.setText(titles[i]);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F));
        }
        // Starts from the pager's current page so the right title is coloured before any scroll
        // happens.
        currentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        // Only turns the pager; currentTab and the title colours change in the page callbacks that
        // follow.
        viewPager.setCurrentItem(currentTab);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the pair on screen, and positionOffset is the fraction
        // scrolled towards the next page, from 0 up to but not including 1. Only the indicator
        // follows this; titles recolour only on selection.
        currentTab = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This also covers the case with no tabs yet, where currentTab 0 equals the child count 0.
        if (currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // The last tab has no next tab, so its indicator does not move.
        if (currentPositionOffset > 0 && currentTab < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            // Both edges are interpolated linearly. Moving from a tab at 200–400 px towards one at
            // 400–600 px with offset 0.25 gives an indicator at 250–450 px.
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        // The indicator fills the bottom indicatorHeight pixels of this view.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The page count is the size of the fragment list.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
