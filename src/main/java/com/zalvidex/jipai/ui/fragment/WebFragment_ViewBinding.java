/*
 * Connects a WebFragment to its layout: the title bar, the imported WebView, the progress bar and
 * one button. The constructor finds each view by id and stores it on the fragment, failing with an
 * exception if any id is missing or has the wrong type. It attaches a debounced click listener to
 * the button that calls appoint. unbind nulls the four fields, removes that listener and clears
 * target. Calling unbind a second time throws IllegalStateException.
 */
package com.zalvidex.jipai.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.tencent.smtt.sdk.WebView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * Keeps the button so unbind can still remove its listener after nulling target.btnAppoint.
   */
  private View btnAppointView;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btnAppoint' and method 'appoint'");
    target.btnAppoint = Utils.castView(view, R.id.btn, "field 'btnAppoint'", Button.class);
    btnAppointView = view;
    // Rapid repeat taps are filtered out, so one burst of taps calls appoint once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appoint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mWebView = null;
    target.progressBar = null;
    target.btnAppoint = null;

    // Removing the listener drops the button's hold on the fragment, which the anonymous listener
    // captured.
    btnAppointView.setOnClickListener(null);
    btnAppointView = null;
  }
}
