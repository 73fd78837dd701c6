package unnamed;

import android.content.Context;

/**
 * 短信 Presenter
 */
public class SmsPresenter extends BasePresenter<ScheduleApi, BankListSelectView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * 发送短信验证码；flag 为 true 时不带手机号
     */
    public void loadBankList(Context context, String phone, boolean flag) {
        if (getView() == null) return;
        if (!isModelNull()) {
            if (flag) {
                model.loadSchedule(context, getView());
            } else {
                model.loadScheduleById(context, getView(), phone);
            }
        }
    }

    /**
     * 验证短信验证码
     */
    public void unbindBankCard(Context context, String code) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.saveSchedule(context, getView(), code);
        }
    }

    /**
     * 绑定手机号
     */
    public void unbindThirdAccount(Context context, String id) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.deleteSchedule(context, getView(), id);
        }
    }

    /**
     * 解绑手机号
     */
    public void setDefaultCard(Context context, String id) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.confirmSchedule(context, getView(), id);
        }
    }
}
