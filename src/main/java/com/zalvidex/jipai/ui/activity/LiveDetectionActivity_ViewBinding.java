/*
 * Binds the detection screen's views to the fields of a LiveDetectionActivity and wires its three
 * buttons to the activity's ocrFont, ocrBack and face methods. The constructor fills four
 * ImageView fields, a TextView and two EditText fields by id, then attaches a debouncing click
 * listener to each button. It also keeps each button in a field so that unbind can detach the
 * listeners later. unbind clears every bound field and may run only once per binding.
 */
package com.zalvidex.jipai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvidex.jipai.R;

public class LiveDetectionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private LiveDetectionActivity target;

    /**
     * Each button is kept only so unbind can remove its listener and drop the reference to the
     * activity.
     */
    private View viewBtn1;
    private View viewBtn2;
    private View viewBtn3;

    @UiThread
    public LiveDetectionActivity_ViewBinding(LiveDetectionActivity target) {
        // Using the window's decor view as the root lets the id lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDetectionActivity_ViewBinding(final LiveDetectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        target.etName=Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCardNumber=Utils.findRequiredViewAsType(source, R.id.et_id_card_number, "field 'etIdCardNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn1, "method 'ocrFont'");
        viewBtn1 = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier debounced click
        // has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ocrFont();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "method 'ocrBack'");
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ocrBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn3, "method 'face'");
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.face();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDetectionActivity target = this.target;
        // Calling unbind twice fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.textView = null;

        target.etName = null;
        target.etIdCardNumber = null;



        // Setting the listeners to null releases the anonymous listeners, each of which holds the
        // activity through target.
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;

    }
}
