// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves here.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * What the plain header and footer share: a spinner and a line of text telling what the pull will
 * do, and the spinner while the layout is in their own state.
 */
public abstract class ClassicsView extends LinearLayout implements RefreshInternal {
    private final String pulling;
    private final String release;
    private final String working;
    private final RefreshState workingState;

    protected final TextView titleText;
    protected final ProgressBar progressView;

    protected ClassicsView(Context context, String pulling, String release, String working, RefreshState workingState) {
        super(context);
        this.pulling = pulling;
        this.release = release;
        this.working = working;
        this.workingState = workingState;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(16);
        setPadding(0, pad, 0, pad);
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(dp(20), dp(20)));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleText.setText(pulling);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(10);
        addView(titleText, lp);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
        }
    }

    /**
     * The pull and release text is switched here from the drag offset, because the layout sends no
     * pull or release states; the library's classic header and footer switch it in onStateChanged.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            titleText.setText(percent >= 1F ? release : pulling);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        boolean active = newState == workingState;
        progressView.setVisibility(active ? VISIBLE : GONE);
        titleText.setText(active ? working : pulling);
    }
}
