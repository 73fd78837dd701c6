package unnamed;

/**
 * Lets a screen say whether a back action may leave it.
 */
public interface BaseActionListener {

    boolean canGoBack();
}
