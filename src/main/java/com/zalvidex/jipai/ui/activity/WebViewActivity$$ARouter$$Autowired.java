/*
 * ARouter injector for WebViewActivity that copies the intent's extras into the activity's
 * autowired fields. The five boolean flags use the field's current value as the default, so a
 * missing extra keeps the initializer's false.
 */
package com.zalvidex.jipai.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched from ARouter before any field is assigned.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.isHiddenNav = substitute.getIntent().getBooleanExtra("isHiddenNav", substitute.isHiddenNav);
    substitute.isAppoint = substitute.getIntent().getBooleanExtra("isAppoint", substitute.isAppoint);
    substitute.isRecharge = substitute.getIntent().getBooleanExtra("isRecharge", substitute.isRecharge);
    substitute.isRootActivity = substitute.getIntent().getBooleanExtra("isRootActivity", substitute.isRootActivity);
    substitute.isAdLaunch = substitute.getIntent().getBooleanExtra("isAdLaunch", substitute.isAdLaunch);
    // getStringExtra returns null when the extra is missing, so url and title become null rather
    // than keeping their "" initializers.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
