/*
 * Gson adapter for String values that reads JSON null as an empty string while writing a null
 * String as JSON null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader reader) throws IOException {
        return readString(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writeString(writer, (String) value);
    }

    public String readString(JsonReader reader) throws IOException {
        // Consuming the null token keeps the reader in step; {"name":null} thus gives name ""
        // instead of null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return "";
        }
        return reader.nextString();
    }

    public void writeString(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
