// Stand-in for TDialog 2.x (com.timmy.tdialog), which no registry serves here.
package com.timmy.tdialog.base;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds the dialog's inflated layout and caches the views looked up in it.
 */
public class BindViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View bindView;

    public BindViewHolder(View view) {
        this.bindView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = bindView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
