// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of a store, by their simple class names.
 */
public class RealmSchema {

    private final InMemoryStore store;
    private final Map<String, RealmObjectSchema> schemas = new HashMap<>();

    RealmSchema(InMemoryStore store) {
        this.store = store;
    }

    /**
     * The schema of the class, or null if the store has no such class.
     */
    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = schemas.get(className);
        if (schema == null) {
            for (Class<?> clazz : store.classes()) {
                if (clazz.getSimpleName().equals(className)) {
                    schema = new RealmObjectSchema(store, className, clazz);
                    schemas.put(className, schema);
                }
            }
        }
        return schema;
    }

    public RealmObjectSchema create(String className) {
        if (get(className) != null) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        schemas.put(className, schema);
        return schema;
    }
}
