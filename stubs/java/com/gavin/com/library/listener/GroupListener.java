// Stand-in for StickyDecoration 1.5.x (com.gavin.com.library), which no registry serves here.
package com.gavin.com.library.listener;

/**
 * Names the group of each adapter position; null means the row belongs to no group.
 */
public interface GroupListener {
    String getGroupName(int position);
}
