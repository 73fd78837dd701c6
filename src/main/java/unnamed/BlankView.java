package unnamed;

/**
 * Marker interface with no methods beyond MvpView.
 */
public interface BlankView extends MvpView {}
