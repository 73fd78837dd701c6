/*
 * Mutable option record for choice lists: display text, a checked flag (default false) and an
 * enabled flag (default true). OptionWrapper creates these from texts and reads their checked
 * state back.
 */
package unnamed;

public class CheckItem {
    private boolean checked;
    private boolean enabled = true;
    private CharSequence text;

    public CheckItem() {
    }

    public CheckItem(CharSequence text) {
        this.text = text;
    }

    public CheckItem(CharSequence text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    /**
     * Argument order differs from the other constructors: enabled, checked, then text.
     */
    public CheckItem(boolean enabled, boolean checked, CharSequence text) {
        this.enabled = enabled;
        this.checked = checked;
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void toggle() {
        this.checked = !checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }
}
