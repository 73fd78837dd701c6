/*
 * Callback that receives the MaterialDialog it concerns.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

public interface OnDialogCallback {
    void onDialog(MaterialDialog commonDialog);
}
