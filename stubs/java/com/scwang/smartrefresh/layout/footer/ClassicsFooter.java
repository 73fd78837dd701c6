// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves here.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

/**
 * The plain footer: a spinner and a line of text telling what pulling up will do.
 */
public class ClassicsFooter extends ClassicsView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...", RefreshState.Loading);
    }

    /**
     * Sets the width and height of the loading spinner, in dp.
     */
    public ClassicsFooter setDrawableSize(float dp) {
        ViewGroup.LayoutParams lp = progressView.getLayoutParams();
        lp.width = lp.height = dp(dp);
        progressView.setLayoutParams(lp);
        return this;
    }
}
