// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A query over the stored objects of one class. Conditions are joined with AND.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        Field field = InMemoryStore.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * Every matching object, in the order they were stored.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        InMemoryStore store = realm.store();
        synchronized (store) {
            for (RealmModel object : store.table(clazz)) {
                if (matches(object)) {
                    matches.add(clazz.cast(object));
                }
            }
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    /**
     * The first matching object, or null.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(InMemoryStore.get(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
