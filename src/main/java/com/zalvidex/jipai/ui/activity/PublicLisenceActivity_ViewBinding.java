/*
 * Binds five views of the activity's layout (an image, the enterprise and bank name and address
 * texts, and the bank number input) into the activity's fields, and clears them again in unbind.
 * The one-argument constructor searches under the window's decor view, while the other takes any
 * root view. Each lookup is required, so the layout must contain every id with the matching widget
 * type.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class PublicLisenceActivity_ViewBinding implements Unbinder {
  private PublicLisenceActivity target;

  @UiThread
  public PublicLisenceActivity_ViewBinding(PublicLisenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicLisenceActivity_ViewBinding(PublicLisenceActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicLisenceActivity target = this.target;
    // unbind may succeed once: the first call nulls target, so any later call throws here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvEnterpriseName = null;
    target.etBankNumber = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
  }
}
