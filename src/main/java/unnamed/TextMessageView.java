package unnamed;

/**
 * Single callback carrying one plain text message.
 */
public interface TextMessageView extends View2 {
    public void showMessage(String message);
}
