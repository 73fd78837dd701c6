package unnamed;

/**
 * Declares no methods; it only marks a view type extending View2.
 */
public interface BlankBaseView extends View2 {

}
