// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one stored class.
 */
public class RealmObjectSchema {

    private final InMemoryStore store;
    private final String className;
    private final Class<?> modelClass;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();

    RealmObjectSchema(InMemoryStore store, String className, Class<?> modelClass) {
        this.store = store;
        this.className = className;
        this.modelClass = modelClass;
        if (modelClass != null) {
            for (Field field : InMemoryStore.fields(modelClass)) {
                fields.put(field.getName(), field.getType());
            }
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, fieldType);
        return this;
    }

    /**
     * Runs the function on every stored object of this class.
     */
    public RealmObjectSchema transform(Function function) {
        if (modelClass != null) {
            synchronized (store) {
                for (RealmModel object : store.table(modelClass)) {
                    function.apply(new DynamicRealmObject(object));
                }
            }
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
