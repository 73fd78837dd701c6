package unnamed;

/**
 * Marker interface with no methods beyond View2.
 */
public interface BlankView extends View2 {}
