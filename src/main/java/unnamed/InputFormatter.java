/*
 * Contract for mask-based EditText formatters: reformat after a change, set the mask, name
 * accepted characters and supply length filters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

public interface InputFormatter {

    void formatText(EditText editText, TextWatcher textWatcher, int start, int before, int count);

    void setMask(String mask);

    String getAllowedChars();

    InputFilter[] getInputFilters();
}
