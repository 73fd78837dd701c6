/*
 * Builds and shows a loading dialog through a chained builder. The setters only record values;
 * show builds the Dialog on its first call from those values and reuses it afterwards, so label,
 * cancellable and dim amount changes made after the first show have no effect. isShowing and
 * dismiss work on that one Dialog and do nothing before it exists.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark rounded box with a spinning progress indicator and an optional label, shown over a
 * dimmed screen.
 */
public class LoadingDialog {

    public enum ProgressStyle {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private String label;
    private boolean cancellable = true;
    /**
     * Defaults to 0, so with FLAG_DIM_BEHIND set and no setDimAmount call the screen behind is not
     * darkened.
     */
    private float dimAmount;
    /**
     * Null until the first show; kept afterwards so later shows reuse it.
     */
    private Dialog dialog;

    private LoadingDialog(Context context) {
        this.context = context;
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    /**
     * Only the spinning indicator exists.
     */
    public LoadingDialog setStyle(ProgressStyle style) {
        // The argument is ignored; the call exists only for chaining.
        return this;
    }

    public LoadingDialog setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Whether the back key closes the dialog.
     */
    public LoadingDialog setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public LoadingDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public LoadingDialog show() {
        if (dialog == null) {
            float density = context.getResources().getDisplayMetrics().density;
            // Padding is 20 density-independent pixels; at density 3 that is 60 px, giving 30 px
            // above the label and a 30 px corner radius.
            int padding = (int) (20 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#B0000000"));
            background.setCornerRadius(10 * density);
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            // A null or empty label adds no text view, leaving only the spinner.
            if (label != null && label.length() > 0) {
                TextView text = new TextView(context);
                text.setText(label);
                text.setTextColor(Color.WHITE);
                text.setPadding(0, padding / 2, 0, 0);
                box.addView(text);
            }
            dialog = new Dialog(context);
            // Android requires window features to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            dialog.setCancelable(cancellable);
            // Outside touches never close it; the back key closes it only while cancellable is
            // true.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background means only the rounded box is drawn, not the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = dimAmount;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
