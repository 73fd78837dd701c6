/*
 * Builds a themed dialog from an inflated layout with a title, a message, up to three buttons and
 * a replaceable content area. Builder inflates the layout and creates the dialog up front, records
 * texts and callbacks in a DialogParams, and swaps lists, single- or multi-choice CheckGroups or
 * custom views straight into the content area; create() then sizes and dims the window, binds the
 * texts and wires the buttons. A button click dismisses the dialog unless its callback returns
 * true, and choice callbacks on the positive button read the checked indexes back from the
 * CheckGroup in the content area.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.common.design.CheckBox;
import com.common.design.CheckGroup;
import com.common.design.R;

import java.util.Arrays;
import java.util.List;

public class MaterialDialog extends Dialog {
    /**
     * Uses the library's MaterialDialogStyle theme.
     */
    public MaterialDialog(Context context) {
        this(context, R.style.MaterialDialogStyle);
    }

    public MaterialDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * 所有回调的公共父接口
     */
    interface Callback2 {
    }

    /**
     * 确定按钮、普通List、以及其他
     */
    public interface ButtonCallback extends Callback2 {
        /**
         * 返回false则自动dismiss()
         *
         * @param which 点击了的按钮(-1/-2/-3) or list的position
         */
        boolean onClick2(DialogInterface dialog, int which);
    }

    /**
     * 单选
     */
    public interface SingleChoiceCallback extends Callback2 {
        /**
         * 返回false则自动dismiss()
         *
         * @param position 第几个条目
         */
        boolean onSingleChoice(DialogInterface dialog, int position);
    }

    /**
     * 多选
     */
    public interface MultiChoiceCallback extends Callback2 {
        /**
         * 返回false则自动dismiss()
         *
         * @param indexes 被选中的index集合
         */
        boolean onMultiChoice(DialogInterface dialog, List<Integer> indexes);
    }

    /**
     * 根据点击事件、checkbox选中状态选择相应的回调，一般用于多选
     */
    public interface CheckBoxCallback extends Callback2 {
        /**
         * Called on every checkbox change in a multi-choice list with the clicked position and its
         * checked state, and never dismisses the dialog; MultiChoiceCallback instead reports all
         * checked indexes once, from the positive button.
         */
        void onCheckedChanged(DialogInterface dialog, int position, boolean check);
    }


    /**
     * Each Builder owns one MaterialDialog created in its constructor; create() and show2()
     * configure and return that same instance, so calling them again rebinds it rather than making
     * a new dialog.
     */
    public static class Builder {
        /**
         * Collects texts, callbacks and size until create(); the view fields below are looked up
         * once from the inflated layout.
         */
        private DialogParams params;
        private MaterialDialog dialog;
        private View contentView;
        private TextView titleView;
        private TextView messageView;
        private Button positiveButton;
        private Button negativeButton;
        private Button neutralButton;

        private LinearLayout bottomLayout;
        private LinearLayout contentLayout;
        private LinearLayout materialLayout;

        public Builder(Context context) {
            params = new DialogParams(context);

            // 加载布局、抽取控件
            contentView = LayoutInflater.from(context).inflate(R.layout.material_dialog_layout, null);
            // The dialog exists from the start, so setCancelable, setCanceledOnTouchOutside and
            // setOnDismissListener act on it immediately.
            dialog = new MaterialDialog(context);
            dialog.setContentView(contentView);
            materialLayout = (LinearLayout) contentView.findViewById(R.id.ll_material_layout);
            titleView = (TextView) contentView.findViewById(R.id.tv_title);
            contentLayout = (LinearLayout) contentView.findViewById(R.id.ll_content_layout);
            // The message view lives inside contentLayout, so any content setter, which empties
            // that layout, removes the message too; a message set alongside a list or custom view
            // is bound to a detached view and not shown.
            messageView = (TextView) contentLayout.findViewById(R.id.tv_message);
            bottomLayout = (LinearLayout) contentView.findViewById(R.id.ll_bottom_layout);
            positiveButton = (Button) bottomLayout.findViewById(R.id.btn_positive);
            negativeButton = (Button) bottomLayout.findViewById(R.id.btn_negative);
            neutralButton = (Button) bottomLayout.findViewById(R.id.btn_neutral);
        }


        /*
         *  setXXX 部分方法
         */


        public Builder setTitle(int resId) {
            // Delegates to DialogParams; the later of the text and resource forms wins.
            params.setTitle(resId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.setTitle(title);
            return this;
        }

        public Builder setMessage(int resId) {
            params.setMessage(resId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.setMessage(message);
            return this;
        }


        public Builder setPositiveButton(ButtonCallback callback) {
            // Default label is R.string.confirm.
            return setPositiveButton(R.string.confirm, callback);
        }

        /**
         * The positive button will pass every checked index to the callback; the content must be a
         * CheckGroup from setMultiChoiceItems, otherwise a click dismisses without calling it.
         */
        public Builder setPositiveMultiChoice(MultiChoiceCallback callback) {
            params.setPositiveButton(R.string.confirm);
            params.setCallback(callback);
            return this;
        }

        /**
         * Pairs with setSingleChoiceItems, whose CheckGroup supplies the position on click; the
         * label is R.string.confirm.
         */
        public Builder setPositiveSingleChoice(SingleChoiceCallback callback) {
            params.setPositiveButton(R.string.confirm);
            params.setCallback(callback);
            return this;
        }

        public Builder setPositiveButton(int resId, ButtonCallback callback) {
            params.setPositiveButton(resId);
            // A ButtonCallback lands in positiveCallback, which getCallback only returns when no
            // single- or multi-choice callback was set earlier.
            params.setCallback(callback);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, ButtonCallback callback) {
            params.setPositiveButton(text);
            params.setCallback(callback);
            return this;
        }


        public Builder setNegativeButton(ButtonCallback callback) {
            // Default label is R.string.cancel.
            return setNegativeButton(R.string.cancel, callback);
        }

        public Builder setNegativeButton(int resId, ButtonCallback callback) {
            params.setNegativeButton(resId);
            // Stored directly rather than through setCallback; create() binds it to the negative
            // button, which reports -2.
            params.callback1 = callback;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, ButtonCallback callback) {
            params.setNegativeButton(text);
            params.callback1 = callback;
            return this;
        }


        public Builder setNeutralButton(int resId, ButtonCallback callback) {
            params.setNeutralButton(resId);
            // Neutral clicks report -3.
            params.callback2 = callback;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, ButtonCallback callback) {
            params.setNeutralButton(text);
            params.callback2 = callback;
            return this;
        }


        public Builder setItems(int resId, ButtonCallback callback) {
            // Loads the string array resource and falls through to the list form.
            String[] array = params.getContext().getResources().getStringArray(resId);
            return setItems(array, callback);
        }

        public Builder setItems(CharSequence[] array, ButtonCallback callback) {
            List<CharSequence> list = Arrays.asList(array);
            return setItems(list, callback);
        }

        public Builder setItems(List<? extends CharSequence> list, ButtonCallback callback) {
            // Plain list: a tap calls onClick2 with the position and dismisses unless it returns
            // true.
            DialogListAdapter adapter = new DialogListAdapter(params.getContext(), list);
            return setAdapter(adapter, callback);
        }

        public Builder setItems2(int resId, ButtonCallback callback) {
            // Single-choice list with item 0 preselected.
            return setSingleChoiceItems(resId, 0, callback);
        }


        public Builder setSingleChoiceItems(int arrayResId, int checkedItem, ButtonCallback callback) {
            String[] array = params.getContext().getResources().getStringArray(arrayResId);
            return setSingleChoiceItems(array, checkedItem, callback);
        }

        public Builder setSingleChoiceItems(CharSequence[] array, ButtonCallback callback) {
            return setSingleChoiceItems(array, 0, callback);
        }

        public Builder setSingleChoiceItems(CharSequence[] array, int checkedItem, ButtonCallback callback) {
            List<CharSequence> list = Arrays.asList(array);
            return setSingleChoiceItems(list, checkedItem, callback);
        }

        public Builder setSingleChoiceItems(List<? extends CharSequence> list, ButtonCallback callback) {
            return setSingleChoiceItems(list, 0, callback);
        }

        public Builder setSingleChoiceItems(List<? extends CharSequence> list, int checkedItem, final ButtonCallback callback) {
            // Single-choice wrapper: select marks only checkedItem; an index at or past the item
            // count leaves nothing checked and a negative one throws.
            OptionWrapper wrapper = new OptionWrapper(true);
            wrapper.addItems(list);
            wrapper.select(checkedItem);

            CheckGroup group = new CheckGroup(params.getContext());
            group.setLeftPadding(params.getContext().getResources().getDimensionPixelOffset(R.dimen.content_title_paddingLeft));
            group.setOptionWrapper(wrapper);
            // Each selection reports its index through onClick2 and ignores the return value, so
            // this listener never closes the dialog; a later positive SingleChoiceCallback reads
            // the checked index from this group.
            group.setOnChangeListener(new CheckGroup.OnChangeListener() {
                @Override
                public void onChange(AdapterView<?> parent, View view, int index) {
                    if (callback == null) return;
                    callback.onClick2(dialog, index);
                }
            });
            // Installed without padding and replacing anything in the content area, so it becomes
            // the child 0 that the positive button inspects.
            setCustomView(group, false);
            return this;
        }


        public Builder setMultiChoiceItems(int arrayResId, CheckBoxCallback callback) {
            return setMultiChoiceItems(arrayResId, null, callback);
        }

        public Builder setMultiChoiceItems(int arrayResId, int[] checkedIndexes, CheckBoxCallback callback) {
            String[] array = params.getContext().getResources().getStringArray(arrayResId);
            return setMultiChoiceItems(array, checkedIndexes, callback);
        }

        public Builder setMultiChoiceItems(CharSequence[] array, CheckBoxCallback callback) {
            return setMultiChoiceItems(array, null, callback);
        }

        public Builder setMultiChoiceItems(CharSequence[] array, int[] checkedIndexes, CheckBoxCallback callback) {
            List<CharSequence> list = Arrays.asList(array);
            return setMultiChoiceItems(list, checkedIndexes, callback);
        }

        public Builder setMultiChoiceItems(List<? extends CharSequence> list, CheckBoxCallback callback) {
            return setMultiChoiceItems(list, null, callback);
        }

        public Builder setMultiChoiceItems(List<? extends CharSequence> list, int[] checkedIndexes, final CheckBoxCallback callback) {
            OptionWrapper wrapper = new OptionWrapper();
            wrapper.addItems(list);
            // toList turns a null or empty array into null, which selectIndexes ignores, so
            // nothing starts checked.
            wrapper.selectIndexes(ArrayUtils.toList(checkedIndexes));

            CheckGroup group = new CheckGroup(params.getContext());
            group.setLeftPadding(params.getContext().getResources().getDimensionPixelOffset(R.dimen.content_title_paddingLeft));
            group.setOptionWrapper(wrapper);
            group.setShape(1);
            group.setOnChangeListener(new CheckGroup.OnChangeListener() {
                @Override
                public void onChange(AdapterView<?> parent, View view, int index) {
                    if (callback == null) return;
                    // The clicked view is cast to CheckBox and its current checked state is
                    // reported.
                    CheckBox checkBox = (CheckBox) view;
                    callback.onCheckedChanged(dialog, index, checkBox.isChecked());
                }
            });
            setCustomView(group, false);
            return this;
        }


        /**
         * 设置自定义LisView Adapter
         */
        private Builder setAdapter(ListAdapter adapter, final ButtonCallback callback) {
            LayoutInflater inflater = LayoutInflater.from(params.getContext());
            // Inflated without a parent; setCustomView then gives it MATCH_PARENT layout params.
            ListView listView = (ListView) inflater.inflate(R.layout.material_dialog_listview_layout, null);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // if null `or` false,dismiss it，just like cancel Button
                    if (callback == null || !callback.onClick2(dialog, position))
                        dialog.dismiss();
                }
            });
            listView.setAdapter(adapter);

            // 设为默认的自定义 View
            setCustomView(listView, false);
            return this;
        }

        public Builder setCustomView(View customView, boolean hasPadding) {
            // Fills contentLayout in both directions.
            customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 如果没有padding则设为 0,即全屏布局
            if (!hasPadding) contentLayout.setPadding(0, 0, 0, 0);

            // Padding is only ever cleared here, so passing true after an earlier false does not
            // bring it back.
            if (contentLayout != null) {
                // Only one custom view is kept: the previous content, including the message view,
                // is removed.
                contentLayout.removeAllViews();
                contentLayout.addView(customView);
            }
            return this;
        }

        public Builder setCustomView(View customView) {
            return setCustomView(customView, true);
        }

        public Builder setCustomView(int layoutId) {
            LayoutInflater inflater = LayoutInflater.from(params.getContext());
            // Inflated without a parent and added with the layout's padding kept.
            View customView = inflater.inflate(layoutId, null);
            setCustomView(customView);
            return this;
        }

        public Builder setBackground(Drawable background) {
            // Applies to the outer layout; the window background itself is made transparent in
            // create().
            materialLayout.setBackgroundDrawable(background);
            return this;
        }

        public Builder setBackgroundResource(int backgroundResId) {
            materialLayout.setBackgroundResource(backgroundResId);
            return this;
        }

        public Builder setSize(int width, int height) {
            // Pixel sizes or ViewGroup.LayoutParams constants; stored and applied only by
            // create(), so calls after create() take effect only when it runs again.
            params.width = width;
            params.height = height;
            return this;
        }

        public Builder setRelativeSize(float relativeWidth, float relativeHeight) {
            // Fractions of the screen in pixels, truncated: 0.9 by 0.5 on a 1080 by 1920 screen
            // gives 972 by 960.
            params.width = (int) (params.getScreenWidth() * relativeWidth);
            params.height = (int) (params.getScreenHeight() * relativeHeight);
            return this;
        }

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setRelativeWidth(float relativeWidth) {
            params.width = (int) (params.getScreenWidth() * relativeWidth);
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setRelativeHeight(float relativeHeight) {
            params.height = (int) (params.getScreenHeight() * relativeHeight);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            // Acts on the dialog at once, not through params.
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            dialog.setOnDismissListener(dismissListener);
            return this;
        }


        public MaterialDialog create() {
            // 设置窗口各种属性参数
            Window window = dialog.getWindow();
            // Window size, dim and input flags go first, using the size stored in params.
            applyWindowAttributes(window);

            // 赋值
            bindText(params.getTitle(), titleView);
            bindText(params.getMessage(), messageView);
            // The positive button takes whichever callback getCallback picks: single-choice, then
            // multi-choice, then the plain button callback.
            bindTextWithCallback(params.getPositiveText(), positiveButton, params.getCallback());
            bindTextWithCallback(params.getNegativeText(), negativeButton, params.callback1);
            bindTextWithCallback(params.getNeutralText(), neutralButton, params.callback2);

            // 隐藏按钮布局
            bottomLayout.setVisibility(params.hasButtons() ? View.VISIBLE : View.GONE);

            // Returns the builder's dialog without showing it; show2() shows it.
            return dialog;
        }


        // 应用属性设置
        private void applyWindowAttributes(Window window) {
            // 清除不可获取焦点的标志，以便输入法可以弹出
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // 设置软键盘模式
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
            // Clear Dialog默认的背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set Width & Height
            window.setLayout(params.width, params.height);

            // Set Dim Level for window
            float dimValue = 0.6f;
            // Both branches dim the background to 0.6; the older path writes dimAmount into the
            // window attributes and sets them back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                window.setDimAmount(dimValue);
            } else {
                WindowManager.LayoutParams wmlp = window.getAttributes();
                wmlp.dimAmount = dimValue;
                window.setAttributes(wmlp);
            }
        }

        /**
         * 创建并显示对话框
         */
        public void show2() {
            // Runs create() each time, so window attributes, texts and click listeners are bound
            // again before showing.
            MaterialDialog dialog = create();
            dialog.show();
        }


        /**
         * 辅助方法
         */

        private void bindText(CharSequence text, TextView textView) {
            // Title and message get no click listener because they are not Buttons.
            bindTextWithCallback(text, textView, null);
        }

        /**
         * @param view     __dismisser__/titleView/messageView。后面两种只显示无点击
         * @param callback 点击事件，为null时点击直接dismiss
         */
        private void bindTextWithCallback(CharSequence text, TextView view, final Callback2 callback) {
            // Null or empty text hides the view, and for buttons no listener is installed.
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
                view.setVisibility(View.VISIBLE);

                // 这里只处理作为 __dismisser__（即Button）的情况，否则不用设置点击事件
                if (!(view instanceof Button)) return;

                // Installed only for the three buttons; a callback result of true keeps the dialog
                // open, anything else dismisses it.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //   若为ButtonCallback有int返回值，无条件按钮用-3，取消用-2，确定用-1
                        //   若为SingleChoice or MultiChoice 且有callback返回值，则用
                        int which = (v == positiveButton ? -1 : (v == negativeButton ? -2 : -3));

                        // 处理null callback
                        if (callback == null) {
                            // No callback means the button acts as a plain dismiss.
                            dialog.dismiss();
                            return;
                        }

                        // Initial value
                        boolean hold = false;

                        // 获取返回值
                        if (callback instanceof ButtonCallback) {
                            // Negative and neutral callbacks are always ButtonCallbacks, so only
                            // the positive button can reach the choice branches below.
                            hold = ((ButtonCallback) callback).onClick2(dialog, which);
                        } else {
                            // Choice callbacks read the content area's first child; when it is not
                            // a CheckGroup no callback runs and hold stays false, so the dialog
                            // closes.
                            View child = contentLayout.getChildAt(0);
                            if (child instanceof CheckGroup) {
                                CheckGroup selectGroup = (CheckGroup) child;
                                if (callback instanceof SingleChoiceCallback) {
                                    // Only the first checked index is reported. With nothing
                                    // checked the dialog stays open.
                                    List<Integer> checked = selectGroup.getCheckedIndex();
                                    if (checked.isEmpty()) {
                                        hold = true;
                                    } else {
                                        int position = (Integer) checked.get(0);
                                        hold = ((SingleChoiceCallback) callback).onSingleChoice(dialog, position);
                                    }
                                } else if (callback instanceof MultiChoiceCallback) {
                                    // All checked indexes are passed, possibly as an empty list,
                                    // and the dialog stays open only if the callback returns true.
                                    List<Integer> indexes = selectGroup.getCheckedIndex();
                                    hold = ((MultiChoiceCallback) callback).onMultiChoice(dialog, indexes);
                                }
                            }
                        }

                        // 处理hold
                        if (!hold) dialog.dismiss();
                    }
                });
            }
        }
    }

}
