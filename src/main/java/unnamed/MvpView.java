/*
 * Minimal view contract: a message error and a network-error callback.
 */
package unnamed;

public interface MvpView {
    void showError(String msg);
    void showNetError();
}
