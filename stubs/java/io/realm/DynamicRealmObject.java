// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

import java.lang.reflect.Field;

/**
 * A stored object accessed by field name.
 */
public class DynamicRealmObject {

    private final RealmModel object;

    DynamicRealmObject(RealmModel object) {
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        Field field = InMemoryStore.field(object.getClass(), fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        InMemoryStore.set(field, object, value);
    }
}
