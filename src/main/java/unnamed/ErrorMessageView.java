package unnamed;

/**
 * One callback for an error string, named showError2.
 */
public interface ErrorMessageView extends View2 {
    public void showError2(String msg);
}
