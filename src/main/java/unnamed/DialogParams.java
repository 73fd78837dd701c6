/*
 * Holds a dialog's texts, callbacks and window size until MaterialDialog.Builder.create() reads
 * them. Each text is kept either as a string or as a resource id, with -1 meaning no id; each
 * setter clears the other form so the last call wins, and the getters resolve an id through the
 * Context on every call. The positive button's callback goes into one of three typed fields
 * through setCallback and is read back through getCallback.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

class DialogParams {
    CharSequence title;
    CharSequence message;
    CharSequence negativeText;
    CharSequence positiveText;
    CharSequence neutralText;

    MaterialDialog.ButtonCallback callback1;       // negative
    MaterialDialog.ButtonCallback callback2;       // neutral

    int width;
    int height;
    Context context;

    /**
     * -1 marks that no resource id is set; any other value is treated as an id and passed to
     * Context.getString.
     */
    int titleResId = -1;
    int messageResId = -1;
    int negativeResId = -1;
    int positiveResId = -1;
    int neutralResId = -1;

    MaterialDialog.SingleChoiceCallback singleChoiceCallback;
    MaterialDialog.MultiChoiceCallback multiChoiceCallback;
    MaterialDialog.ButtonCallback positiveCallback;

    DialogParams(Context context) {
        this.context = context;
        // Default width is 85% of the screen's pixel width, truncated: a 1080-pixel screen gives
        // 918.
        width = (int) (getScreenWidth() * 0.85f);
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    CharSequence getTitle() {
        return titleResId != -1 ? getString(titleResId) : title;
    }

    void setTitle(int resId) {
        titleResId = resId;
        title = null;
    }

    void setTitle(CharSequence title) {
        this.title = title;
        titleResId = -1;
    }

    CharSequence getMessage() {
        return messageResId != -1 ? getString(messageResId) : message;
    }

    void setMessage(int resId) {
        messageResId = resId;
        message = null;
    }

    void setMessage(CharSequence message) {
        this.message = message;
        messageResId = -1;
    }

    CharSequence getNegativeText() {
        return negativeResId != -1 ? getString(negativeResId) : negativeText;
    }

    void setNegativeButton(int resId) {
        negativeResId = resId;
        negativeText = null;
    }

    void setNegativeButton(CharSequence text) {
        negativeText = text;
        negativeResId = -1;
    }

    /**
     * A button counts when its resolved text is non-null; create() hides the whole button row when
     * none does.
     */
    boolean hasButtons() {
        return getPositiveText() != null || getNegativeText() != null || getNeutralText() != null;
    }

    CharSequence getPositiveText() {
        return positiveResId != -1 ? getString(positiveResId) : positiveText;
    }

    void setPositiveButton(int resId) {
        positiveResId = resId;
        positiveText = null;
    }

    void setPositiveButton(CharSequence text) {
        positiveText = text;
        positiveResId = -1;
    }

    CharSequence getNeutralText() {
        return neutralResId != -1 ? getString(neutralResId) : neutralText;
    }

    void setNeutralButton(int resId) {
        neutralResId = resId;
        neutralText = null;
    }

    void setNeutralButton(CharSequence text) {
        neutralText = text;
        neutralResId = -1;
    }

    /**
     * Single-choice takes priority over multi-choice, then the plain button callback; setCallback
     * never clears the other fields, so an earlier single- or multi-choice callback still wins
     * over a later button callback.
     */
    MaterialDialog.Callback2 getCallback() {
        if (singleChoiceCallback != null) return singleChoiceCallback;
        if (multiChoiceCallback != null) return multiChoiceCallback;
        return positiveCallback;
    }

    /**
     * Routes by runtime type; anything else, including null, goes to positiveCallback, so a
     * non-null value must be a ButtonCallback or the cast throws ClassCastException.
     */
    void setCallback(MaterialDialog.Callback2 callback) {
        if (callback instanceof MaterialDialog.SingleChoiceCallback) {
            singleChoiceCallback = (MaterialDialog.SingleChoiceCallback) callback;
        } else if (callback instanceof MaterialDialog.MultiChoiceCallback) {
            multiChoiceCallback = (MaterialDialog.MultiChoiceCallback) callback;
        } else {
            positiveCallback = (MaterialDialog.ButtonCallback) callback;
        }
    }


    /**
     * 常用方法
     */

    Context getContext() {
        return context;
    }

    String getString(int resId) {
        return context.getString(resId);
    }

    public int getScreenWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
