// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves here.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the header of every SmartRefreshLayout created afterwards.
 */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
