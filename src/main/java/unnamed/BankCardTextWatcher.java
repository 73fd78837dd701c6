package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a mobile number field as 3-4-4 digit groups with spaces, e.g. "138 1234 5678", while it
 * is typed, and reports after each change whether the digits form a valid mobile number.
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText editText;
    private final ResultCallback callback;
    private final InputFormatter formatter = new BaseInputFormatter() {
        @Override
        public String getAllowedChars() {
            return "0123456789 ";
        }
    };

    public BankCardTextWatcher(EditText editText) {
        this(editText, null);
    }

    public BankCardTextWatcher(EditText editText, ResultCallback callback) {
        this.editText = editText;
        this.callback = callback;
        formatter.setMask("### #### ####");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        formatter.formatText(editText, this, start, before, count);
    }

    /**
     * The callback gets the text without spaces, so "138 1234 5678" is reported as "13812345678".
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (callback != null) {
            String text = s.toString().replace(" ", "");
            callback.onResult(AppUtils.isPhoneNumber(text), text);
        }
    }

    public interface ResultCallback {
        void onResult(boolean valid, String text);
    }
}
