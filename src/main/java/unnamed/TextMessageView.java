/*
 * MvpView contract with one callback that carries a text message.
 */
package unnamed;

public interface TextMessageView extends MvpView {
    public void showMessage(String message);
}
