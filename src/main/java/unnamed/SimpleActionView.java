package unnamed;

/**
 * Single completion callback with no result value.
 */
public interface SimpleActionView extends View2 {
    void onComplete();
}
