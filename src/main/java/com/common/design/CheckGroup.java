/*
 * Shows the items of an OptionWrapper as a ListView of CheckBox rows. On every bind the adapter
 * reads each row's text, checked state and enabled state from the wrapper. The item-click handler
 * first changes the wrapper's items, then rebinds all rows and notifies the listener, so the
 * wrapper stays the single holder of state. The setters call notifyDataSetChanged for the same
 * reason.
 */
package com.common.design;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

import unnamed.CheckItem;
import unnamed.OptionWrapper;

/**
 * A list of check box rows backed by an OptionWrapper. In single-choice mode a tap checks the row
 * and clears the others; otherwise a tap toggles the row.
 */
public class CheckGroup extends ListView {

    public interface OnChangeListener {
        void onChange(AdapterView<?> parent, View view, int index);
    }

    private OptionWrapper wrapper = new OptionWrapper();
    private OnChangeListener onChangeListener;
    private int leftPadding;
    private int shape;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return wrapper.getItems().size();
        }

        @Override
        public Object getItem(int position) {
            return wrapper.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused only when it is a CheckBox; otherwise a new one is created.
            CheckBox row = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(getContext());
            // The list handles the taps, so the row itself must not take them.
            row.setClickable(false);
            // Vertical padding is 12dp, truncated to whole pixels.
            int vertical = (int) (12 * getResources().getDisplayMetrics().density);
            row.setPadding(leftPadding, vertical, leftPadding, vertical);
            CheckItem item = wrapper.getItem(position);
            // Clearing the listener first keeps the setChecked call during binding from notifying
            // anyone.
            row.setOnCheckedChangeListener(null);
            row.setShape(shape);
            row.setText(item.getText());
            row.setChecked(item.isChecked());
            // A row is enabled only if both the wrapper and its item are enabled.
            row.setEnabled(wrapper.isEnabled() && item.isEnabled());
            return row;
        }
    };

    public CheckGroup(Context context) {
        super(context);
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckItem item = wrapper.getItem(position);
                // A tap on a disabled row, or any tap while the wrapper is disabled, changes
                // nothing and notifies no one.
                if (!wrapper.isEnabled() || !item.isEnabled()) return;
                if (wrapper.isSingleChoice()) {
                    // In single choice every item is cleared and then the tapped one is checked,
                    // so tapping the already checked row leaves it checked.
                    for (CheckItem other : wrapper.getItems()) other.setChecked(false);
                    item.setChecked(true);
                } else {
                    item.toggle();
                }
                ((CheckBox) view).setChecked(item.isChecked());
                // The tapped row was updated directly, but in single-choice mode other rows were
                // cleared too, so every row is rebound.
                adapter.notifyDataSetChanged();
                if (onChangeListener != null) {
                    onChangeListener.onChange(parent, view, position);
                }
            }
        });
    }

    public void setOptionWrapper(OptionWrapper wrapper) {
        this.wrapper = wrapper;
        adapter.notifyDataSetChanged();
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        adapter.notifyDataSetChanged();
    }

    /**
     * 0 draws circles, 1 rounded squares.
     */
    public void setShape(int shape) {
        this.shape = shape;
        adapter.notifyDataSetChanged();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    public List<Integer> getCheckedIndex() {
        return wrapper.getSelectedIndexes();
    }
}
