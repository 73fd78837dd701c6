package unnamed;

/**
 * Implemented by item models to supply the text a picker shows for them.
 */
public interface PickerViewData {

    /**
     * Get item text
     *
     * @return the text for current item
     */
    String getPickerViewText();

}
