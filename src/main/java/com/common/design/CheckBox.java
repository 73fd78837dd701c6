/*
 * Draws a toggleable check box: a filled shape with a border when unchecked or a tick when
 * checked, plus optional text to its right. The constructor reads sizes, colours and text from XML
 * attributes and falls back to defaults. onMeasure sizes the view from the box and the text, and
 * onDraw paints both from the same fields. A click runs performClick, which toggles through
 * setChecked; setChecked is the one place the state changes, and it redraws and notifies the
 * listener.
 */
package com.common.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * A check box drawn as a circle (shape 0) or a rounded square (shape 1) with a tick, followed by
 * an optional text. A click toggles it.
 */
public class CheckBox extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();

    private boolean checked;
    private OnCheckedChangeListener listener;
    private int boxWidth;
    private int boxHeight;
    private int colorChecked;
    private int colorTick;
    private int colorUnchecked;
    private int colorUncheckedStroke;
    private int middlePadding;
    private float radius;
    private int shape;
    private float strokeWidth;
    private CharSequence text;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckBox);
        // Dimension defaults are in dp and converted with dp(), so with no attributes set the box
        // is 20dp square, for example 40×40 px at density 2.
        boxWidth = a.getDimensionPixelSize(R.styleable.CheckBox_checkBoxWidth, dp(20));
        boxHeight = a.getDimensionPixelSize(R.styleable.CheckBox_checkBoxHeight, dp(20));
        colorChecked = a.getColor(R.styleable.CheckBox_colorChecked, Color.parseColor("#0299FF"));
        colorTick = a.getColor(R.styleable.CheckBox_colorTick, Color.WHITE);
        colorUnchecked = a.getColor(R.styleable.CheckBox_colorUnchecked, Color.WHITE);
        colorUncheckedStroke = a.getColor(R.styleable.CheckBox_colorUncheckedStroke, Color.parseColor("#DFDFDF"));
        middlePadding = a.getDimensionPixelSize(R.styleable.CheckBox_middlePadding, dp(8));
        radius = a.getDimension(R.styleable.CheckBox_radius, dp(3));
        shape = a.getInt(R.styleable.CheckBox_shape, 0);
        strokeWidth = a.getDimension(R.styleable.CheckBox_strokeWidth, dp(1));
        text = a.getText(R.styleable.CheckBox_text);
        textPaint.setColor(a.getColor(R.styleable.CheckBox_textColor, Color.parseColor("#DE000000")));
        textPaint.setTextSize(a.getDimension(R.styleable.CheckBox_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        a.recycle();
        // Makes the view take clicks itself, so that a tap runs performClick and with it toggle.
        // CheckGroup turns this off for its rows.
        setClickable(true);
    }

    private int dp(float value) {
        // The value is truncated rather than rounded: 3dp at density 2.625 is 7.875 and is stored
        // as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early on an unchanged value means the listener fires only on a real change, so
        // setting the same state again notifies no one.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // Toggles before super.performClick, so any OnClickListener that the superclass calls
        // already sees the new state.
        toggle();
        return super.performClick();
    }

    /**
     * 0 draws a circle, 1 a rounded square.
     */
    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public void setText(CharSequence text) {
        this.text = text;
        // Text width is part of the measured width, so a new text needs a new layout and not just
        // a redraw.
        requestLayout();
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the horizontal padding plus the box, and, if there is text, middlePadding plus
        // the text width rounded up. Height is the larger of the box and the text's
        // ascent-to-descent height, plus vertical padding. resolveSize then applies the parent's
        // limits.
        int width = getPaddingLeft() + boxWidth + getPaddingRight();
        int height = boxHeight;
        if (text != null && text.length() > 0) {
            width += middlePadding + (int) Math.ceil(textPaint.measureText(text, 0, text.length()));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            height = Math.max(height, (int) Math.ceil(fm.descent - fm.ascent));
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The box is centred vertically in the whole view height rather than placed below the top
        // padding.
        float top = (getHeight() - boxHeight) / 2f;
        float left = getPaddingLeft();
        // The border is drawn centred on the rectangle's edge, so insetting by half the stroke
        // keeps it inside the box bounds.
        float inset = strokeWidth / 2f;
        box.set(left + inset, top + inset, left + boxWidth - inset, top + boxHeight - inset);
        // Shape 0 uses half the shorter side as the corner radius, which turns a square box into a
        // circle; any other value uses radius.
        float corner = shape == 0 ? Math.min(boxWidth, boxHeight) / 2f : radius;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? colorChecked : colorUnchecked);
        canvas.drawRoundRect(box, corner, corner, paint);
        if (checked) {
            tick.reset();
            // Tick points are fractions of the box. For a 40 px box the tick runs from (10, 20) to
            // (17.2, 27.2) to (30, 13.6), measured from the box's top-left corner.
            tick.moveTo(left + boxWidth * 0.25f, top + boxHeight * 0.5f);
            tick.lineTo(left + boxWidth * 0.43f, top + boxHeight * 0.68f);
            tick.lineTo(left + boxWidth * 0.75f, top + boxHeight * 0.34f);
            paint.setStyle(Paint.Style.STROKE);
            // The tick is at least a tenth of the box width thick, for example 4 px for a 40 px
            // box even when the stroke is 1 px.
            paint.setStrokeWidth(Math.max(strokeWidth, boxWidth / 10f));
            paint.setColor(colorTick);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(colorUncheckedStroke);
            canvas.drawRoundRect(box, corner, corner, paint);
        }
        if (text != null && text.length() > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent from the view's centre puts the middle of
            // the text's glyph height on that centre.
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, 0, text.length(), left + boxWidth + middlePadding, baseline, textPaint);
        }
    }
}
