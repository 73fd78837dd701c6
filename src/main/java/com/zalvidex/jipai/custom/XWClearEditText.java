/*
 * An edit text built on ClearEditText that reports taps on its left or right compound drawable to
 * listeners, and can return its text with spaces stripped.
 */
package com.zalvidex.jipai.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cxyzy.cet.ClearEditText;

public class XWClearEditText extends ClearEditText {

    private OnDrawableLeftListener leftListener;
    private OnDrawableRightListener rightListener;

    public XWClearEditText(Context context) {
        super(context);
    }

    public XWClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //  当触摸动作是放开的时候就会进行监听
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (leftListener != null) {
                // getCompoundDrawables returns left, top, right, bottom, so index 0 is the left
                // drawable. A tap counts when x is within the total left padding plus the
                // drawable's width: padding 60 and width 40 accept x up to 100.
                Drawable drawableLeft = getCompoundDrawables()[0];
                if (drawableLeft != null) {
                    // 判断是否点击在左侧图标区域内
                    if (event.getX() <= (getTotalPaddingLeft() + drawableLeft.getBounds().width())) {
                        // 处理点击事件
                        leftListener.onDrawableClick();
                    }
                }
            }
            if (rightListener != null) {
                // Index 2 is the right drawable. With a view width of 500, total right padding of
                // 80 and a drawable width of 40, a tap counts from x 380.
                Drawable drawableRight = getCompoundDrawables()[2];
                if (drawableRight != null) {
                    // 判断是否点击在右侧图标区域内
                    if (event.getX() >= (getWidth() - getTotalPaddingRight() - drawableRight.getBounds().width())) {
                        // 处理点击事件
                        rightListener.onDrawableClick();
                    }
                }
            }
        }
        // Every event still goes to ClearEditText afterwards, so its own handling runs even when a
        // listener fired. On a narrow view both listeners can fire for one tap.
        return super.onTouchEvent(event);
    }

    public void setOnDrawableLeftListener(OnDrawableLeftListener listener) {
        leftListener = listener;
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        rightListener = listener;
    }

    /**
     * The text with the blanks that the number formatting inserts removed.
     */
    public String getTextWithoutBlanks() {
        // Only space characters are removed, e.g. "138 0013 8000" becomes "13800138000".
        return getText().toString().replace(" ", "");
    }

    public interface OnDrawableRightListener {
        void onDrawableClick();
    }

    public interface OnDrawableLeftListener {
        void onDrawableClick();
    }

}
