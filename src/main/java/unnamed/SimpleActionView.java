/*
 * MvpView contract with a single completion callback that takes no arguments.
 */
package unnamed;

public interface SimpleActionView extends MvpView {
    void onComplete();
}
