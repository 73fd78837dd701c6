/*
 * Holds the CheckItems behind a choice list together with a list-wide enabled flag and a
 * single-choice flag. Items are appended from texts, with null or empty texts dropped, then marked
 * checked by index, and read back as items, texts or indexes; MaterialDialog's builder fills one
 * and passes it to a CheckGroup.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionWrapper {
    private List<CheckItem> items = new ArrayList<>();
    private boolean enabled = true;
    private boolean singleChoice;

    public OptionWrapper() {
    }

    public OptionWrapper(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    /**
     * 从另一个OptionWrapper复制
     */
    public void copyFrom(OptionWrapper option) {
        // 记得还原
        items.clear();

        // 添加新的
        items.addAll(option.getItems());
        // The list was refilled with the source's own CheckItem objects, so checking an item
        // through either wrapper shows in both.
        this.enabled = option.isEnabled();
        this.singleChoice = option.singleChoice;
    }

    public void setItemsAndSelection(List<? extends CharSequence> list, Integer... selectedIndexes) {
        // Appends to any existing items rather than replacing them; indexes count from the start
        // of the whole list.
        this.addItems(list);
        this.select(selectedIndexes);
    }

    /**
     * 添加条目,如果条目为空自动忽略
     */
    public void addItems(CharSequence... texts) {
        if (texts == null || texts.length == 0) return;
        addItems(Arrays.asList(texts));
    }


    public void addItems(List<? extends CharSequence> list) {
        if (list == null || list.size() == 0) return;
        for (CharSequence text : list) {
            // Dropping empty texts shifts later positions: for ["a", "", "b"] item "b" lands at
            // index 1, so selecting index 2 afterwards finds nothing.
            if (TextUtils.isEmpty(text)) continue;
            CheckItem item = new CheckItem(text);
            items.add(item);
        }
    }

    /**
     * 选中条目(位置)
     *
     * @param indexes 位置
     */
    public void select(Integer... indexes) {
        if (indexes == null || indexes.length == 0) return;
        selectIndexes(Arrays.asList(indexes));
    }

    public void selectIndexes(List<Integer> indexes) {
        if (indexes == null || indexes.size() == 0) return;

        // Indexes at or past the end are skipped, while a negative index makes items.get throw. In
        // single-choice mode only the first in-range index is checked, e.g. [5, 1, 2] over three
        // items checks only 1; items checked earlier are not cleared.
        for (Integer index : indexes) {
            if (index >= items.size()) continue;
            items.get(index).setChecked(true);
            if (this.singleChoice) return;
        }
    }

    /**
     * get & set
     */

    public List<CheckItem> getItems() {
        return items;
    }

    public CheckItem getItem(int index) {
        return items.get(index);
    }

    public List<CheckItem> getSelectedItems() {
        List<CheckItem> selectedItems = new ArrayList<>();
        for (CheckItem item : items) {
            if (item == null || !item.isChecked()) continue;
            selectedItems.add(item);
        }
        return selectedItems;
    }

    public List<CharSequence> getSelectedTexts() {
        List<CharSequence> selectedItems = new ArrayList<>();
        for (CheckItem item : items) {
            if (item == null || !item.isChecked()) continue;
            selectedItems.add(item.getText());
        }
        return selectedItems;
    }

    public List<Integer> getSelectedIndexes() {
        List<Integer> list = new ArrayList<>();
        // Positions are within the full item list, so they match the indexes used by select.
        for (int i = 0; i < items.size(); i++) {
            CheckItem item = items.get(i);
            if (item == null || !item.isChecked()) continue;
            list.add(i);
        }
        return list;
    }

    public void setItemEnabled(boolean enabled, int index) {
        items.get(index).setEnabled(enabled);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }
}
