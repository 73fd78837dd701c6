/*
 * Finds the list of an AgentServiceActivity by id and stores it in the activity's field. The
 * search runs under the given root or the window's decor view. unbind clears the field and throws
 * if it is called a second time.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class AgentServiceActivity_ViewBinding implements Unbinder {
  private AgentServiceActivity target;

  @UiThread
  public AgentServiceActivity_ViewBinding(AgentServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentServiceActivity_ViewBinding(AgentServiceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
