/*
 * A TextView that draws one drawable on a single side (left, top, right or bottom) at a size of
 * its own. The drawable, its size and its side come from XML attributes in readAttributes, or from
 * setter pairs that take either a Drawable or a resource id. onMeasure sets the drawable's bounds,
 * and onDraw then attaches it with setCompoundDrawables, so only the side set last is shown.
 */
package com.zalvidex.jipai.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalvidex.jipai.R;

import unnamed.DensityUtils;

/**
 * TextView显示图片
 */
public class ImageTextView extends AppCompatTextView {

	private Drawable drawable;
	/**
	 * Side codes; the integer read from the styleable's fourth entry picks the matching case in
	 * onDraw.
	 */
	private static final int DRAWABLE_POSITION_NONE = 0;
	private static final int DRAWABLE_POSITION_LEFT = 1;
	private static final int DRAWABLE_POSITION_TOP = 2;
	private static final int DRAWABLE_POSITION_RIGHT = 3;
	private static final int DRAWABLE_POSITION_BOTTOM = 4;

	/**
	 * Read as dimensions, then passed through DensityUtils.dp2px in onMeasure before becoming the
	 * drawable's bounds.
	 */
	private int drawableWidth;
	private int drawableHeight;
	private int drawablePosition;

	/**
	 * No attributes are read here, so the drawable is null and the side is NONE until a setter
	 * runs.
	 */
	public ImageTextView(Context context) {
		super(context);
	}

	public ImageTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
	}

	/**
	 * get the values of custom attributes from the xml layout
	 */
	public void readAttributes(Context context, AttributeSet attrs) {
		// Entries are read by position in R.styleable.ImageTextView: 0 is the drawable, 1 the
		// height, 2 the width and 3 the side; the TypedArray is recycled right after.
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ImageTextView);
		drawable = a.getDrawable(0);
		drawableWidth = a.getDimensionPixelOffset(2, 0);
		drawableHeight = a.getDimensionPixelOffset(1, 0);
		drawablePosition = a.getInt(3, 0);
		a.recycle();

	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (drawable != null) {
			// setCompoundDrawables draws with the drawable's existing bounds, so they are set here
			// before onDraw attaches it; a missing width or height attribute gives zero and an
			// empty box.
			drawable.setBounds(0, 0, DensityUtils.dp2px(drawableWidth),
					DensityUtils.dp2px(drawableHeight));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A side value outside 1 to 4 matches no case, and no drawable is attached.
		switch (drawablePosition) {

		case DRAWABLE_POSITION_NONE:
			break;

		case DRAWABLE_POSITION_LEFT:
			setCompoundDrawables(drawable, null, null, null);
			break;

		case DRAWABLE_POSITION_TOP:
			setCompoundDrawables(null, drawable, null, null);
			break;

		case DRAWABLE_POSITION_RIGHT:
			setCompoundDrawables(null, null, drawable, null);
			break;

		case DRAWABLE_POSITION_BOTTOM:
			setCompoundDrawables(null, null, null, drawable);
			break;
		}

	}

	/**
	 * invalidate only asks for a redraw; the new drawable is attached in the next onDraw.
	 */
	public void setDrawableLeft(Drawable drawable) {
		this.drawablePosition = DRAWABLE_POSITION_LEFT;
		this.drawable = drawable;
		invalidate();

	}
	
	/**
	 * page is a drawable resource id resolved against the given context.
	 */
	public void setDrawableLeftResource(int page, Context context) {
		this.drawablePosition = DRAWABLE_POSITION_LEFT;
		this.drawable = ContextCompat.getDrawable(context, page);
		invalidate();

	}

	public void setDrawableTop(Drawable drawable) {
		this.drawablePosition = DRAWABLE_POSITION_TOP;
		this.drawable = drawable;
		invalidate();
	}
	
	public void setDrawableTopResource(int page, Context context) {
		this.drawablePosition = DRAWABLE_POSITION_TOP;
		this.drawable = ContextCompat.getDrawable(context, page);
		invalidate();
	}
	

	public void setDrawableRight(Drawable drawable) {
		this.drawablePosition = DRAWABLE_POSITION_RIGHT;
		this.drawable = drawable;
		invalidate();
	}
	
	public void setDrawableRightResource(int page, Context context) {
		this.drawablePosition = DRAWABLE_POSITION_RIGHT;
		this.drawable = ContextCompat.getDrawable(context, page);
		invalidate();
	}
	

	public void setDrawableBottom(Drawable drawable) {
		this.drawablePosition = DRAWABLE_POSITION_BOTTOM;
		this.drawable = drawable;
		invalidate();
	}
	
	public void setDrawableBottomResource(int page, Context context) {
		this.drawablePosition = DRAWABLE_POSITION_BOTTOM;
		this.drawable = ContextCompat.getDrawable(context, page);
		invalidate();
	}
	
	public Drawable getmDrawable() {
		return drawable;
	}

}
