/*
 * Fills VipActivity.levelCode from the launching Intent's "merchantLevelCode" string extra when
 * ARouter injects into the activity; the target must be a VipActivity, or the cast fails.
 */
package com.zalvidex.jipai.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipActivity substitute = (VipActivity)target;
    substitute.levelCode = substitute.getIntent().getStringExtra("merchantLevelCode");
  }
}
