// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

/**
 * The store as a migration sees it, by class and field names. The in-memory stores start empty in
 * each process, so no migration is ever due and nothing creates one of these at run time.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(InMemoryStore store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
