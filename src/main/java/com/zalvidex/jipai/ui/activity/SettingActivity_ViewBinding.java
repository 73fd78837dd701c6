/*
 * Binds SettingActivity's recyclerView to id recycleview and attaches a click listener on btn_exit
 * that calls onExitApp. The exit button is kept in exitView so that unbind can remove its
 * listener. unbind then clears both references, and because target is nulled first, a second call
 * throws IllegalStateException.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View exitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitApp'");
    exitView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
