/*
 * Fills LoginActivity's isShowCanBack field from the launching intent when ARouter injects the
 * activity.
 */
package com.zalvidex.jipai.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject, but only the boolean extra below is
    // read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // The field's current value is passed as the default, so an intent without "isShowCanBack"
    // leaves it false.
    substitute.isShowCanBack = substitute.getIntent().getBooleanExtra("isShowCanBack", substitute.isShowCanBack);
  }
}
