/*
 * Copies launch extras from a SmsLoginActivity's intent into its fields when ARouter injects it.
 * The two booleans pass the field's current value as the default, so a missing extra keeps false.
 * The six strings take getStringExtra's result directly, which is null for a missing extra and
 * replaces the "" field defaults.
 */
package com.zalvidex.jipai.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmsLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmsLoginActivity substitute = (SmsLoginActivity)target;
    substitute.isSmsLogin = substitute.getIntent().getBooleanExtra("isSmsLogin", substitute.isSmsLogin);
    substitute.isBindPhone = substitute.getIntent().getBooleanExtra("isBindPhone", substitute.isBindPhone);
    substitute.openId = substitute.getIntent().getStringExtra("openId");
    substitute.thirdName = substitute.getIntent().getStringExtra("thirdName");
    substitute.thirdSex = substitute.getIntent().getStringExtra("thirdSex");
    substitute.thirdUrl = substitute.getIntent().getStringExtra("thirdUrl");
    substitute.thirdAddress = substitute.getIntent().getStringExtra("thirdAddress");
    substitute.unionId = substitute.getIntent().getStringExtra("unionId");
  }
}
