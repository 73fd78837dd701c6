// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

/**
 * Base class of the stored model classes. The stand-in keeps stored objects as plain Java objects,
 * so this class adds nothing to {@link RealmModel}.
 */
public abstract class RealmObject implements RealmModel {
}
