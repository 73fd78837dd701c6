package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;

/**
 * Builds an object from the attributes of one element of an XML resource.
 */
public class XmlConfigLoader {

    /**
     * Finds the first element named tag in the XML resource and returns a new instance of type
     * whose String fields are set from the attributes of the same names. Attributes without a
     * matching field are skipped; fields without an attribute keep their default.
     */
    public static <T> T load(Context context, int xmlRes, Class<T> type, String tag) {
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            T config = type.newInstance();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !tag.equals(parser.getName())) continue;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    Field field;
                    try {
                        field = type.getDeclaredField(parser.getAttributeName(i));
                    } catch (NoSuchFieldException e) {
                        continue;
                    }
                    if (field.getType() != String.class) continue;
                    field.setAccessible(true);
                    field.set(config, parser.getAttributeValue(i));
                }
                break;
            }
            return config;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + tag + " from XML resource " + xmlRes, e);
        } finally {
            parser.close();
        }
    }
}
