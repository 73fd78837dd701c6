// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

/**
 * The objects of one configuration, kept in memory per model class in insertion order. One store
 * exists per configuration name for the whole process, so every {@link Realm} instance of that name
 * sees the same objects. Stored objects are the "managed" objects: changing them changes the store.
 */
final class InMemoryStore {

    private static final Map<String, InMemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** One write transaction at a time, as Realm's write lock. */
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    static synchronized InMemoryStore forConfiguration(RealmConfiguration configuration) {
        InMemoryStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new InMemoryStore();
            STORES.put(configuration.getRealmFileName(), store);
        }
        return store;
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    /** The stored classes, for the schema seen by a migration. */
    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    /** Copies the table lists and every stored object's field values, for a rollback. */
    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            snapshot.tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmModel object : entry.getValue()) {
                List<Field> fields = fields(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), object);
                }
                snapshot.values.put(object, values);
            }
        }
        return snapshot;
    }

    synchronized void restore(Snapshot snapshot) {
        tables.clear();
        tables.putAll(snapshot.tables);
        for (Map.Entry<RealmModel, Object[]> entry : snapshot.values.entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), entry.getKey(), entry.getValue()[i]);
            }
        }
    }

    static final class Snapshot {
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        final Map<RealmModel, Object[]> values = new IdentityHashMap<>();
    }

    /** The persisted fields of a model class: every non-static, non-transient field. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName(), e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName(), e);
        }
    }

    /** Copies every persisted field of source into target; byte arrays are copied too. */
    static void copyFields(Object source, Object target) {
        for (Field field : fields(source.getClass())) {
            Object value = get(field, source);
            set(field, target, value instanceof byte[] ? ((byte[]) value).clone() : value);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newCopy(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(source, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an object of " + source.getClass().getName(), e);
        }
    }
}
