/*
 * Copies nine String extras from the launching Intent into RegisterStep1Activity fields with the
 * same names, using each field's name as the extra key.
 */
package com.zalvidex.jipai.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterStep1Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterStep1Activity substitute = (RegisterStep1Activity)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves the field null.
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.loginType = substitute.getIntent().getStringExtra("loginType");
    substitute.openId = substitute.getIntent().getStringExtra("openId");
    substitute.password = substitute.getIntent().getStringExtra("password");
    substitute.thirdName = substitute.getIntent().getStringExtra("thirdName");
    substitute.thirdSex = substitute.getIntent().getStringExtra("thirdSex");
    substitute.thirdUrl = substitute.getIntent().getStringExtra("thirdUrl");
    // An absent thirdAddress extra turns the field's "" initial value into null, because the
    // assignment happens regardless.
    substitute.thirdAddress = substitute.getIntent().getStringExtra("thirdAddress");
    substitute.unionId = substitute.getIntent().getStringExtra("unionId");
  }
}
