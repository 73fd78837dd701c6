// Stand-in for TDialog 2.x (com.timmy.tdialog), which no registry serves here.
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

/**
 * Called once the dialog's layout is inflated, to fill its views.
 */
public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
