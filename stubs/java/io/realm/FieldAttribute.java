// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

/**
 * Extra attributes of a field added by a migration.
 */
public enum FieldAttribute {
    PRIMARY_KEY
}
