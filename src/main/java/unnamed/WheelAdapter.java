package unnamed;

/**
 * 滚轮Adapter接口
 *
 */

public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * 根据index获取item
     *
     * @param index the item position in the wheel
     * @return the item object
     */
    T getItem(int index);

    /**
     * 根据条目T，获取其在列表中的下标
     *
     * @param o the item object that should be found
     * @return index of the item in the wheel
     */
    int indexOf(T o);
}
