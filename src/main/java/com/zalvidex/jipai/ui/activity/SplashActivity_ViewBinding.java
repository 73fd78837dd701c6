/*
 * ButterKnife-style view binding for the splash screen. The constructor looks up the advert image
 * and the countdown view by id under the given root, which defaults to the activity's decor view,
 * and assigns them to the activity's fields. It then attaches debounced click listeners that call
 * enterAdDetail and skip. unbind reverses all of this once; a second call throws.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.custom.CountdownView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewImage;

  private View viewCountdown;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.splash_imageview, "field 'imageView' and method 'enterAdDetail'");
    target.imageView = Utils.castView(view, R.id.splash_imageview, "field 'imageView'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterAdDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_countdown_view, "field 'countdownView' and method 'skip'");
    target.countdownView = Utils.castView(view, R.id.splash_countdown_view, "field 'countdownView'", CountdownView.class);
    viewCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.countdownView = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewCountdown.setOnClickListener(null);
    viewCountdown = null;
  }
}
