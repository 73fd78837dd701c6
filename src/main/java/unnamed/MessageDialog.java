/*
 * Builds a title-less Dialog whose only content is a TextView with its own rounded background. The
 * window is transparent and undimmed, so only that box is drawn. create builds the dialog, and
 * show displays it and schedules a timed dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * A short message in a dark rounded box in the middle of the screen. It closes by itself after
 * two seconds, or on a tap.
 */
public class MessageDialog {

    private static final long SHOW_MILLIS = 2000;
    private final Dialog dialog;

    private MessageDialog(Context context, String message) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // Sizes are in dp scaled by density: 16dp on the sides, and padding/2 + padding/4 = 12dp
        // on top and bottom. At density 2 that gives 32px sides and 16 + 8 = 24px vertically;
        // integer division rounds each part down.
        int padding = (int) (16 * density);
        text.setPadding(padding, padding / 2 + padding / 4, padding, padding / 2 + padding / 4);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        text.setBackground(background);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(text);
        // A touch outside closes the dialog, and the tap listener set on the text below closes it
        // too.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        text.setOnClickListener(v -> dialog.dismiss());
    }

    public static MessageDialog create(Context context, String message) {
        return new MessageDialog(context, message);
    }

    public void show() {
        dialog.show();
        // The isShowing check keeps the timer from dismissing a dialog that a tap has already
        // closed.
        dialog.getWindow().getDecorView().postDelayed(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        }, SHOW_MILLIS);
    }
}
