// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves here.
package com.scwang.smartrefresh.layout.constant;

/**
 * What a refresh layout is doing: idle, refreshing (header shown) or loading more (footer shown).
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
