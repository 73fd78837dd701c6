// Stand-in for Android-PickerView's wheel view 4.x (com.contrarywind), which no registry serves here.
package com.contrarywind.interfaces;

/**
 * Implemented by item models to supply the text a picker shows for them.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
