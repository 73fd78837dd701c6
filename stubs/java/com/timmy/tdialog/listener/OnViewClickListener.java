// Stand-in for TDialog 2.x (com.timmy.tdialog), which no registry serves here.
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

/**
 * Called when one of the views registered with Builder.addOnClickListener is clicked.
 */
public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
