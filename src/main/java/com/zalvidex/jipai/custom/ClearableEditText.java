/*
 * Adds a clear icon in the EditText's right compound-drawable slot, shown only while the field is
 * focused and holds text; lifting a touch on the icon empties the field. The view installs itself
 * as its own focus, touch and text listener through the super setters. Its overridden setters only
 * store outside listeners, which onFocusChange and onTouch then forward to.
 */
package com.zalvidex.jipai.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.zalvidex.jipai.R;

public class ClearableEditText extends EditText
        implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {
    private Drawable mClearDrawable;
    private Context mContext;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    private View.OnTouchListener mOnTouchListener;

    public ClearableEditText(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        // A right drawable set in the layout becomes the icon; otherwise et_delete is used. Bounds
        // must be set because setCompoundDrawables draws each drawable with its own bounds.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(mContext, R.drawable.et_delete);
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.margin_micro));
        // super is required here: the overridden setters only store a listener, so calling them
        // would never install this view.
        super.setOnFocusChangeListener(this);
        super.setOnTouchListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        mOnFocusChangeListener = l;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        mOnTouchListener = l;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and changes only the right slot.
        setCompoundDrawables(compoundDrawables[0],
                compoundDrawables[1], right, compoundDrawables[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        boolean show = hasFocus && !TextUtils.isEmpty(getText());
        setClearIconVisible(show);
        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Drawable drawable = getCompoundDrawables()[2];
        // A touch on the visible clear icon clears the text; other touches go to the outer listener
        boolean isTouchClear = drawable != null && event.getX() > getWidth()
                - getPaddingRight()
                - mClearDrawable.getIntrinsicWidth();
        if (isTouchClear) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            return true;
        }
        if (mOnTouchListener != null) {
            return mOnTouchListener.onTouch(v, event);
        } else return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This also runs after the icon clears the text, which hides the icon because the text is
        // then empty.
        setClearIconVisible(isFocused() && !TextUtils.isEmpty(s));
    }
}
