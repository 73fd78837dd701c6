/*
 * Binds the views of IdCardInfoActivity. It finds each required view by id under one root view,
 * casts it into the matching activity field, and wires five image views to the activity's photo
 * methods through debounced click listeners. unbind() undoes all of this once: it nulls the
 * activity's fields and detaches every listener it set.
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

public class IdCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings are already
   * released.
   */
  private IdCardInfoActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, so unbind() can still
   * remove its listener after those fields are nulled.
   */
  private View viewIdCardFont;

  private View viewIdCardBack;

  private View viewIdFont;

  private View viewIdBack;

  private View viewHold;

  @UiThread
  public IdCardInfoActivity_ViewBinding(IdCardInfoActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardInfoActivity_ViewBinding(final IdCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name only feeds that error message.
    target.etAbbreviation = Utils.findRequiredViewAsType(source, R.id.et_abbreviation, "field 'etAbbreviation'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Two views start the front photo: iv1 here and iv_id_font below both call
    // takePhotoIdCardFont. Likewise iv2 and iv_id_back both call takePhotoIdCardBack.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'ivIdCardFont' and method 'takePhotoIdCardFont'");
    target.ivIdCardFont = Utils.castView(view, R.id.iv1, "field 'ivIdCardFont'", ImageView.class);
    viewIdCardFont = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one burst of
    // taps starts one photo action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoIdCardFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'ivIdCardBack' and method 'takePhotoIdCardBack'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv2, "field 'ivIdCardBack'", ImageView.class);
    viewIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoIdCardBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_font, "field 'ivIdFont' and method 'takePhotoIdCardFont'");
    target.ivIdFont = Utils.castView(view, R.id.iv_id_font, "field 'ivIdFont'", ImageView.class);
    viewIdFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoIdCardFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'takePhotoIdCardBack'");
    target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    viewIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoIdCardBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hold, "field 'ivHold' and method 'takePhotoHold'");
    target.ivHold = Utils.castView(view, R.id.iv_hold, "field 'ivHold'", ImageView.class);
    viewHold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoHold();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardInfoActivity target = this.target;
    // A second unbind() call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding counts as released even if
    // a later step throws.
    this.target = null;

    target.etAbbreviation = null;
    target.etName = null;
    target.etIdNumber = null;
    target.tvDate = null;
    target.ivIdCardFont = null;
    target.ivIdCardBack = null;
    target.ivIdFont = null;
    target.ivIdBack = null;
    target.ivHold = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // nulled above.
    viewIdCardFont.setOnClickListener(null);
    viewIdCardFont = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewIdFont.setOnClickListener(null);
    viewIdFont = null;
    viewIdBack.setOnClickListener(null);
    viewIdBack = null;
    viewHold.setOnClickListener(null);
    viewHold = null;
  }
}
