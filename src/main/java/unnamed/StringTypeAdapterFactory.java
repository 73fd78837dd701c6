/*
 * Tells Gson to use StringTypeAdapter for String types only; returning null for any other type
 * lets Gson pick its usual adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class StringTypeAdapterFactory<T> implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        //noinspection unchecked
        if (type.getRawType() != String.class) {
            return null;
        }

        return (TypeAdapter<T>) new StringTypeAdapter();
    }
}
