// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves here.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the footer of every SmartRefreshLayout created afterwards.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
