/*
 * A ViewPager whose height follows its tallest page and whose swiping can be turned off. onMeasure
 * sets the height, and setScrollble gates both touch paths.
 */
package com.zalvidex.jipai.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 可以固定高度的ViewPager
 */
public class WrapContentHeightViewPager extends ViewPager {


	private int pageHeight = 0;
	private int currentPage;

	private HashMap<Integer,View> pageViews = new LinkedHashMap<>();
	private boolean scrollable = true;

	public WrapContentHeightViewPager(Context context) {
		super(context);
	}

	public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// 以最高的子View高度作为自身高度
		int height = 0;
		// Each child is measured with an unspecified height to get its natural size; pages of 300
		// and 450 px give 450. With no children the pager is 0 high.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int h = child.getMeasuredHeight();
			if (h > height) {
				height = h;
			}
		}

		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
		// Acts only when more views are registered than the page index. The cast needs the parent
		// to use LinearLayout params.
		if (pageViews.size() > currentPage) {

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
			if (params == null) {
				params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						this.pageHeight
				);
			} else {
				params.height = this.pageHeight;
			}
			setLayoutParams(params);
		}
	}

	public void putPageView(View view, int currentPage) {
		// Keyed by page index, so a second view for the same index replaces the first.
		pageViews.put(currentPage, view);
	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// When scrolling is disabled the touch is consumed and dropped. Interception returns
		// false, so children still get their touches.
		if (!scrollable) {
			return true;
		} else return super.onTouchEvent(ev);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return scrollable && super.onInterceptTouchEvent(ev);
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollble(boolean scrollble) {
		this.scrollable = scrollble;
	}
}
