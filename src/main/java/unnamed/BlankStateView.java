package unnamed;

/**
 * Marker interface declaring nothing beyond MvpView.
 */
public interface BlankStateView extends MvpView {}
