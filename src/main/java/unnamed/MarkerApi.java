/*
 * Declares no members of its own and only extends ModelFactory.
 */
package unnamed;

public interface MarkerApi extends ModelFactory {
}
