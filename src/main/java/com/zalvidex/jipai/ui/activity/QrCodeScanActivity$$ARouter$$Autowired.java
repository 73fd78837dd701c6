/*
 * Fills the scan activity's isCashierScan field from the launching Intent's boolean extra of that
 * name. If the extra is absent, the field keeps its current value. The serialization service is
 * fetched but not used for this boolean field.
 */
package com.zalvidex.jipai.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QrCodeScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QrCodeScanActivity substitute = (QrCodeScanActivity)target;
    // Passing the field itself as the default means a missing extra leaves it unchanged (false
    // unless it was set earlier).
    substitute.isCashierScan = substitute.getIntent().getBooleanExtra("isCashierScan", substitute.isCashierScan);
  }
}
