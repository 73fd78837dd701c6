/*
 * Copies the route extras from the target activity's Intent into its fields, keyed by the same
 * names as the fields. String fields become null when their extra is absent.
 */
package com.zalvidex.jipai.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceDetectionIdCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceDetectionIdCardActivity substitute = (FaceDetectionIdCardActivity)target;
    substitute.businessCode = substitute.getIntent().getStringExtra("businessCode");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.productId = substitute.getIntent().getStringExtra("productId");
    substitute.identityId = substitute.getIntent().getStringExtra("identityId");
    // The current field value is the default, so a missing "type" extra leaves type as it was (0
    // unless set earlier).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
