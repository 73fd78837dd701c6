/*
 * Converts between JSON text and Java objects with Gson, building a fresh Gson on each call. Every
 * builder registers StringTypeAdapterFactory so String values go through StringTypeAdapter, turns
 * on pretty printing and turns off HTML escaping. All but fromJsonType also set a date pattern,
 * with the yyyy-MM-dd HH:mm:ss default when none is given. The reading methods catch every
 * exception and return null, so null can mean empty input or unparseable text, while
 * toJsonWithPattern lets exceptions through.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static <T> T fromJson(String string, TypeToken<T> typetoken) {
        return fromJsonWithPattern(string, typetoken, DATE_PATTERN);
    }

    public static <T> T fromJsonWithPattern(String string, TypeToken<T> typetoken, String datePattern) {
        try {
            if (typetoken.getClass().isPrimitive())
                return (T) string;

            // Null or zero-length input returns null before any Gson is built.
            if (isEmpty(string))
                return null;

            GsonBuilder gsonbuilder = new GsonBuilder();
            // A null or zero-length pattern falls back to DATE_PATTERN.
            String pattern = isEmpty(datePattern) ? DATE_PATTERN : datePattern;
            gsonbuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonbuilder.setPrettyPrinting();
            gsonbuilder.disableHtmlEscaping();
            gsonbuilder.setDateFormat(pattern);

            Gson gson = gsonbuilder.create();
            return gson.fromJson(string, typetoken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deserializes to any reflected Type, such as the one from ListParameterizedType; unlike the
     * other readers it sets no date format and has no empty-input check, and any failure returns
     * null.
     */
    public static <T> T fromJsonType(String string, Type type) {
        try {
            GsonBuilder gsonbuilder = new GsonBuilder();
            gsonbuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonbuilder.setPrettyPrinting();
            gsonbuilder.disableHtmlEscaping();
            Gson gson = gsonbuilder.create();
            return gson.fromJson(string, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class cls) {
        if (AppUtils.isEmptyOrNull(json)) return null;
        // The element class reaches Gson only through this run-time List<cls> type; with a raw
        // List, Gson would build JSON objects as its default maps instead of cls instances.
        List<T> list = fromJsonType(json, new ListParameterizedType(cls));
        return list;
    }

    /**
     * Describes List<elementType> at run time, where generic arguments are otherwise erased, so
     * Gson can build each element as elementType.
     */
    static class ListParameterizedType implements ParameterizedType {
        Class elementType;

        public ListParameterizedType(Class elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level type, so there is no owner.
            return null;
        }
    }

    public static <T> T fromJsonClass(String string, Class<T> classOfT) {
        return fromJsonClassWithPattern(string, classOfT, DATE_PATTERN);
    }

    public static <T> T fromJsonClassWithPattern(String string, Class<T> classOfT, String datePattern) {
        try {
            // String and primitive targets get the input back unparsed, and this runs before the
            // empty check, so a zero-length string comes back as it is rather than as null.
            if (classOfT.isPrimitive() || classOfT.equals(String.class))
                return (T) string;

            if (isEmpty(string))
                return null;

            GsonBuilder gsonbuilder = new GsonBuilder();
            String pattern = isEmpty(datePattern) ? DATE_PATTERN : datePattern;
            gsonbuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonbuilder.setPrettyPrinting();
            gsonbuilder.disableHtmlEscaping();
            gsonbuilder.setDateFormat(pattern);

            Gson gson = gsonbuilder.create();
            return gson.fromJson(string, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object obj) {
        return toJsonWithPattern(obj, DATE_PATTERN);
    }

    public static String toJsonWithPattern(Object obj, String datePattern) {

        GsonBuilder gsonbuilder = new GsonBuilder();
        String pattern = isEmpty(datePattern) ? DATE_PATTERN : datePattern;
        gsonbuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
        gsonbuilder.setPrettyPrinting();
        gsonbuilder.disableHtmlEscaping();
        gsonbuilder.setDateFormat(pattern);
        Gson gson = gsonbuilder.create();
        return gson.toJson(obj);
    }

    private static boolean isEmpty(String str) {
        return (str == null || str.length() == 0);
    }

}
