package unnamed;

/**
 * Listener of the bottom tab bar.
 */
public interface OnTabSelectListener {
    /**
     * A tab other than the current one was tapped and is now shown.
     */
    void onTabSelect(int position);

    /**
     * The current tab was tapped again.
     */
    void onTabReselect(int position);

    /**
     * Asked before a tap is handled; returning false leaves the bar as it is.
     */
    boolean interceptTabSelect(int position);
}
