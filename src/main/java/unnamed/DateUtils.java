/*
 * Creates java.util.Date values and formats epoch milliseconds with a DateFormat the caller
 * supplies.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

/**
 * Small date helpers.
 */
public class DateUtils {

    public static Date now() {
        return new Date();
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    public static String millisToString(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
