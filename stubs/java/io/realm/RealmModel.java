// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

/**
 * Marker for classes that can be stored in a {@link Realm}.
 */
public interface RealmModel {
}
