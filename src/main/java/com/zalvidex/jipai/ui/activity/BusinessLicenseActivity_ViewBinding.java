/*
 * Butterknife view binding for BusinessLicenseActivity. The constructor looks up each bound view
 * under the given root, writes it into the activity's fields, and wires the photo ImageView to
 * takePhoto through a debouncing click listener. unbind undoes this by nulling the fields and the
 * listener, and it may run only once.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class BusinessLicenseActivity_ViewBinding implements Unbinder {
  private BusinessLicenseActivity target;

  private View imageViewClickTarget;

  @UiThread
  public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLicenseActivity_ViewBinding(final BusinessLicenseActivity target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etAbbreviation = Utils.findRequiredViewAsType(source, R.id.et_abbreviation, "field 'etAbbreviation'", EditText.class);
    target.etLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_license_number, "field 'etLicenseNumber'", EditText.class);
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
    target.tvLicenseDate = Utils.findRequiredViewAsType(source, R.id.tv_license_date, "field 'tvLicenseDate'", TextView.class);
    // One view serves as both the imageView field and the click source for takePhoto; a required
    // lookup fails if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imageview, "field 'imageView' and method 'takePhoto'");
    target.imageView = Utils.castView(view, R.id.imageview, "field 'imageView'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    imageViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLicenseActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.etAbbreviation = null;
    target.etLicenseNumber = null;
    target.etEnterpriseName = null;
    target.etLegalName = null;
    target.tvLicenseDate = null;
    target.imageView = null;

    imageViewClickTarget.setOnClickListener(null);
    imageViewClickTarget = null;
  }
}
