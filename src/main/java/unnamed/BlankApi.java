/*
 * Declares no members of its own, only those inherited from ModelFactory.
 */
package unnamed;

public interface BlankApi extends ModelFactory {
}
