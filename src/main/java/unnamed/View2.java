package unnamed;

/**
 * Two failure outputs every view must provide: message text and a network notice.
 */
public interface View2 {
    void showError(String msg);
    void showNetError();
}
