// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves here.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A pull-to-refresh / pull-to-load-more container, as seen by its listeners and creators.
 */
public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setPrimaryColors(@ColorInt int... primaryColors);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a running refresh; does nothing in any other state. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more; does nothing in any other state. */
    RefreshLayout finishLoadMore(boolean success);

    /** Starts a refresh as if the user had pulled down; false if it could not start. */
    boolean autoRefresh();

    /** Starts loading more as if the user had pulled up; false if it could not start. */
    boolean autoLoadMore();

    @NonNull
    RefreshState getState();
}
