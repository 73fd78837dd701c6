package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.zalvidex.jipai.R;

/**
 * Enables the next button, with the selected background, while the SMS code field holds any text,
 * and disables it with the normal background when the field is empty.
 */
public class SmsInputWatcher implements TextWatcher {

    private final Activity activity;
    private final Button btnNext;

    public SmsInputWatcher(Activity activity, Button btnNext) {
        this.activity = activity;
        this.btnNext = btnNext;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean can = s.length() >= 1;
        Drawable drawable = AppUtils.getContextDrawable(activity,
                can ? R.drawable.bg_btn_shape_select : R.drawable.bg_btn_shape_normal);
        btnNext.setBackground(drawable);
        btnNext.setEnabled(can);
    }
}
