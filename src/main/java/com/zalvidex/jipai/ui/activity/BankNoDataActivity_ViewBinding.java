/*
 * Attaches debouncing click listeners to BankNoDataActivity's two add buttons; they call addBank
 * and addThirdAccount. The button views are kept so that unbind can detach the listeners. No
 * activity fields are assigned, so unbind only clears listeners and this object's own references.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BankNoDataActivity_ViewBinding implements Unbinder {
  private BankNoDataActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View addBankView;

  private View addThirdAccountView;

  @UiThread
  public BankNoDataActivity_ViewBinding(BankNoDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankNoDataActivity_ViewBinding(final BankNoDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "method 'addBank'");
    addBankView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after a click,
    // which limits double taps opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBank();
      }
    });
    // The description string names the handler method so that a missing button ID produces a
    // readable error.
    view = Utils.findRequiredView(source, R.id.btn_add_third_account, "method 'addThirdAccount'");
    addThirdAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addThirdAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a repeat call; the listeners are cleared only on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the final target
    // reference captured in the constructor.
    addBankView.setOnClickListener(null);
    addBankView = null;
    addThirdAccountView.setOnClickListener(null);
    addThirdAccountView = null;
  }
}
