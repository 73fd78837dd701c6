package unnamed;

/**
 * Empty marker interface extending MvpView.
 */
public interface BlankPageView extends MvpView {}
