package unnamed;

/**
 * Marker interface declaring nothing beyond View2.
 */
public interface BlankStateView extends View2 {}
