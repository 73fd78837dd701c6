package unnamed;

/**
 * Empty marker interface extending View2.
 */
public interface BlankPageView extends View2 {}
