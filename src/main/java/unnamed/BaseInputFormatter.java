/*
 * Reformats an EditText to follow a space-separated mask: it strips all spaces, puts one back
 * wherever the mask has a space, then places the cursor. Subclasses assign the mask and accepted
 * characters, and the input filter caps length at the mask's length. formatText takes a
 * TextWatcher change's start, before and count plus that watcher, which it detaches during the
 * rewrite.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class BaseInputFormatter implements InputFormatter {

    protected final int maxLength;
    protected int[] groupSizes;
    protected int[] separatorPositions;
    protected String mask;

    public BaseInputFormatter() {
        maxLength = 50;
        groupSizes = new int[]{3, 4, 4};
        separatorPositions = computeSeparatorPositions();
    }

    protected int[] computeSeparatorPositions() {
        int[] positions = new int[groupSizes.length - 1];
        positions[0] = groupSizes[0] + 1;
        for (int i = 1; i < positions.length; i++) {
            positions[i] = positions[i - 1] + groupSizes[i + 1] + 1;
        }
        return positions;
    }

    @Override
    public void formatText(EditText editText, TextWatcher textWatcher, int start, int before, int count) {
        Editable text = editText.getText();
        if (text == null) {
            return;
        }

        boolean isInserted = start + count < text.length();
        boolean endsWithSpace = !isInserted && isSeparatorAt(text.length());

        // A single character typed or deleted at the end needs no rewrite unless the last
        // character falls on a mask space slot; pastes and mid-text edits are always reformatted.
        if (!isInserted && !endsWithSpace && count <= 1) {
            return;
        }

        String str = text.toString().replace(" ", "");
        StringBuilder searchSB = new StringBuilder();
        int spaceCount = 0;
        // Each character is appended, then a space is added when the mask has one at the builder's
        // next position: with the bank mask, after the fourth digit (b = 3, spaceCount = 0) index
        // 5 checks mask[4], a space, so "12345" becomes "1234 5" and "1234" becomes "1234 ".
        for (int b = 0; b < str.length(); b++) {
            searchSB.append(str.substring(b, b + 1));
            if (isSeparatorAt(b + 2 + spaceCount)) {
                searchSB.append(" ");
                spaceCount++;
            }
        }

        // Detached so the replace below does not call the watcher back into this method.
        editText.removeTextChangedListener(textWatcher);
        text.replace(0, text.length(), searchSB);
        // Pastes and edits at the end put the cursor at the end, at most maxLength (50).
        if (!isInserted || count > 1) {
            editText.setSelection(text.length() > maxLength ? maxLength : text.length());
        } else {
            // Deletion in the middle: cursor goes to start - before, or one past it unless that
            // spot follows a mask space, clamped to 0 and the text length.
            if (count == 0) {
                if (isSeparatorAt(start - before + 1)) {
                    editText.setSelection(start - before > 0 ? start - before : 0);
                } else {
                    int position = start - before + 1 > text.length() ? text.length() : start - before + 1;
                    editText.setSelection(position);
                }
            } else if (isSeparatorAt(start - before + count)) {
                int position = start - before + count + 1;
                editText.setSelection(position >= text.length() ? text.length()
                : position);
            } else {
                editText.setSelection(start - before + count);
            }
        }
        editText.addTextChangedListener(textWatcher);
    }

    protected boolean isSeparatorAt(int index) {
        return !TextUtils.isEmpty(mask) && index < mask.length() && index > 0 && hasSpaceBefore(index);
    }

    private boolean hasSpaceBefore(int index) {
        return mask.charAt(index - 1) == ' ';
    }

    @Override
    public void setMask(String mask) {
        this.mask = mask;
    }

    @Override
    public InputFilter[] getInputFilters() {
        if (TextUtils.isEmpty(mask)) {
            return null;
        }

        return new InputFilter[] {
                new InputFilter.LengthFilter(mask.length())
        };
    }
}
