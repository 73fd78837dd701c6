/*
 * Gson serializer and deserializer pair that treats values as strings: null becomes an empty JSON
 * string on output, and input must be a JSON primitive, read as its string text.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringJsonAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        return deserializeString(element, type, context);
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        return serializeString((String) value, type, context);
    }

    public JsonElement serializeString(String value, Type type, JsonSerializationContext context) {

        if (value == null)
            return new JsonPrimitive("");

        return new JsonPrimitive(value.toString());
    }

    public String deserializeString(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Any primitive is accepted, so a number 5 comes back as "5"; an object or array makes
        // getAsJsonPrimitive throw.
        return element.getAsJsonPrimitive().getAsString();

    }

}
