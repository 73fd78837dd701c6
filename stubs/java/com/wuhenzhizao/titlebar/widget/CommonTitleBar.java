// Stand-in for CommonTitleBar 1.1.x (com.wuhenzhizao:titlebar), which no registry serves here.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar with a left, a centre and a right text view, an optional custom view on the right
 * and a one-pixel line along the bottom. Taps on the texts are reported to the
 * {@link OnTitleBarListener} with the ACTION_* code of the part tapped.
 * <p>
 * XML attributes are read by name from the app namespace: leftText, leftDrawable, centerText,
 * rightText, rightCustomView (a layout) and showBottomLine. A view written inside the bar in XML
 * becomes its right custom view.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Only the three text actions exist here. The library also reports taps on its buttons and
     * search box with their own ACTION_* codes.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_CENTER_TEXT = 9;

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final FrameLayout rightCustomContainer;
    private View rightCustomView;
    private final View bottomLine;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(44));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        int padding = dp(12);

        leftTextView = new TextView(context);
        leftTextView.setId(View.generateViewId());
        leftTextView.setGravity(Gravity.CENTER_VERTICAL);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        leftTextView.setTextColor(Color.parseColor("#333333"));
        leftTextView.setPadding(padding, 0, padding, 0);
        leftTextView.setOnClickListener(this);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftTextView, leftParams);

        rightCustomContainer = new FrameLayout(context);
        rightCustomContainer.setId(View.generateViewId());
        LayoutParams customParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        customParams.addRule(ALIGN_PARENT_END);
        customParams.addRule(CENTER_VERTICAL);
        addView(rightCustomContainer, customParams);

        rightTextView = new TextView(context);
        rightTextView.setId(View.generateViewId());
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightTextView.setTextColor(Color.parseColor("#333333"));
        rightTextView.setPadding(padding, 0, padding, 0);
        rightTextView.setOnClickListener(this);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(START_OF, rightCustomContainer.getId());
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightTextView, rightParams);

        centerTextView = new TextView(context);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setTextColor(Color.parseColor("#333333"));
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 5);
        centerTextView.setOnClickListener(this);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, lineParams);

        // Attributes are read straight from the AttributeSet, so only values written on the
        // element itself count. A style or theme that sets them is ignored, unlike the library,
        // which reads its attributes through obtainStyledAttributes.
        if (attrs != null) {
            leftTextView.setText(stringAttr(attrs, "leftText"));
            int leftDrawable = attrs.getAttributeResourceValue(APP_NS, "leftDrawable", 0);
            if (leftDrawable != 0) {
                leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, 0, 0);
            }
            centerTextView.setText(stringAttr(attrs, "centerText"));
            rightTextView.setText(stringAttr(attrs, "rightText"));
            int customLayout = attrs.getAttributeResourceValue(APP_NS, "rightCustomView", 0);
            if (customLayout != 0) {
                setRightView(LayoutInflater.from(context).inflate(customLayout, rightCustomContainer, false));
            }
            bottomLine.setVisibility(attrs.getAttributeBooleanValue(APP_NS, "showBottomLine", true) ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The five built-in parts come first; a child from XML follows them.
        if (getChildCount() > 5) {
            View child = getChildAt(5);
            removeView(child);
            setRightView(child);
        }
    }

    private String stringAttr(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return getContext().getString(res);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftTextView) {
            listener.onClicked(v, ACTION_LEFT_TEXT, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, null);
        } else if (v == centerTextView) {
            listener.onClicked(v, ACTION_CENTER_TEXT, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public View getButtomLine() {
        return bottomLine;
    }

    /**
     * The custom view on the right, or null if none was given.
     */
    public View getRightCustomView() {
        return rightCustomView;
    }

    /**
     * Puts a view on the right in place of the right text, replacing any earlier custom view.
     */
    public void setRightView(View view) {
        rightCustomContainer.removeAllViews();
        rightCustomView = view;
        if (view != null) {
            if (view.getLayoutParams() == null) {
                rightCustomContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
            } else {
                rightCustomContainer.addView(view);
            }
            rightTextView.setVisibility(GONE);
        }
    }

    /**
     * Receives taps on the bar; action is one of the ACTION_* codes, extra is unused here.
     */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
