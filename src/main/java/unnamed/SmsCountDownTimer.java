/*
 * Drives a Button from a CountDownTimer once start() is called. Every tick disables the button,
 * sets the normal background and shows the remaining seconds. The finish callback re-enables it
 * with the select background and the "重新获取" text.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.zalvidex.jipai.R;

public class SmsCountDownTimer extends CountDownTimer {
    Context context;
    Button button;
    public SmsCountDownTimer(Context context, Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context=context;
        this.button=button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setBackground(AppUtils.getContextDrawable(context, R.drawable.bg_btn_sms_shape_normal));
        // Integer division truncates, so 59999 ms remaining shows as "59秒".
        button.setText(millisUntilFinished/1000+"秒");
        button.setEnabled(false);
    }

    @Override
    public void onFinish() {
        button.setBackground(AppUtils.getContextDrawable(context, R.drawable.bg_btn_sms_shape_select));
        button.setText("重新获取");
        button.setEnabled(true);
    }
}
