/*
 * Builds a row of equal-width tabs, each an icon above a title, and pairs tab i with fragment i.
 * setTabData adds every fragment to the container hidden, builds the tabs, then applies
 * currentTab. From then on, setCurrentTab shows the chosen fragment, hides the rest and recolours
 * the tabs. A tap first goes through the listener's interceptTabSelect before anything changes,
 * and onTabSelect or onTabReselect is called afterwards.
 */
package com.zalvidex.jipai.custom.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import unnamed.OnTabSelectListener;
import unnamed.TabEntity;

/**
 * Bottom tab bar: one tab (icon over title) per entry, each tab showing one fragment in a
 * container. All fragments are added to the container once and the current one is shown, the
 * others hidden. Icons are URLs, loaded with Glide.
 */
public class CommonTabLayout extends LinearLayout {
    private final ArrayList<TabEntity> tabEntities = new ArrayList<>();
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private int currentTab;
    private int textSelectColor;
    private int textUnselectColor = Color.parseColor("#999999");
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedValue value = new TypedValue();
        // The selected title colour is the theme's colorAccent when the theme defines it,
        // otherwise a fixed dark grey.
        textSelectColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.parseColor("#333333");
    }

    /**
     * Builds the tabs and puts the fragments into the container, showing the current one.
     */
    public void setTabData(ArrayList<TabEntity> tabEntities, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        // Each fragment gets its own add-and-hide transaction, so none is visible until
        // setCurrentTab shows one.
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction().add(containerViewId, fragment).hide(fragment).commit();
        }
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            // Zero width with weight 1 splits the bar evenly among the tabs.
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F));
        }
        // Reapplies whatever index was set earlier, 0 if none, now that the fragments and tabs
        // exist.
        setCurrentTab(currentTab);
    }

    private View createTab(final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int iconSize = dp(24);
        ImageView icon = new ImageView(getContext());
        // Child order matters: updateTabSelection reads the icon as child 0 and the title as child
        // 1.
        tab.addView(icon, new LayoutParams(iconSize, iconSize));
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine(true);
        title.setText(tabEntities.get(position).getTabTitle());
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        tab.addView(title, titleParams);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(position);
            }
        });
        return tab;
    }

    private void onTabClick(int position) {
        // A false return from interceptTabSelect cancels the tap; with no listener the tap always
        // proceeds.
        if (listener != null && !listener.interceptTabSelect(position)) {
            return;
        }
        // Tapping the current tab switches nothing and only reports a reselect.
        if (currentTab != position) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 2dp at density 2.75 is 5.5,
        // which becomes 6, where plain truncation would give 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Marks the tab as current and shows its fragment.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
        // Before setTabData there is no fragment manager, so the index is only stored and applied
        // later.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The loop runs over the fragments, not the tabs, so an index outside their range
            // hides every fragment.
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentTab) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            transaction.commit();
        }
    }

    private void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? textSelectColor : textUnselectColor);
            TabEntity entity = tabEntities.get(i);
            String iconUrl = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // An empty URL skips the load and leaves whatever image the ImageView already had.
            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(getContext()).load(iconUrl).into((ImageView) tab.getChildAt(0));
            }
        }
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabSelection();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
