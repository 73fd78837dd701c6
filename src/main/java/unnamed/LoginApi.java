package unnamed;

import android.content.Context;

/**
 * 登录认证 API
 */
public interface LoginApi extends ModelFactory {
    /**
     * 登录认证
     * @param context 上下文
     * @param view 登录视图
     * @param phone 手机号
     */
    void login(Context context, OtherRateProductView view, String phone);
}
