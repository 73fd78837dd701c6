/*
 * Keeps shared date patterns as static DateFormat objects and turns epoch-millisecond values into
 * display text with one of them. The String overloads parse the text into a long and pass it, with
 * the chosen format, to formatMillis, which hands both to DateUtils.millisToString. When no format
 * is given, the full date-and-time pattern is used.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DateFormats {

    /**
     * 规范 DateTimeFormat
     * 例如：用于显示日期和时间, yyyy-MM-dd HH:mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    public final static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 规范 DateFormat
     * 例如：用于显示日期, yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    public final static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @SuppressLint("SimpleDateFormat")
    public final static DateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    @SuppressLint("SimpleDateFormat")
    public final static DateFormat chineseYearMonthFormat = new SimpleDateFormat("yyyy年MM月");

    @SuppressLint("SimpleDateFormat")
    public final static DateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");

    @SuppressLint("SimpleDateFormat")
    public final static DateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
    @SuppressLint("SimpleDateFormat")
    public final static DateFormat monthDotDayFormat = new SimpleDateFormat("MM.dd");

    /**
     * Uses dateTimeFormat, so the result carries both the date and the time down to the second.
     */
    public static String formatTimestamp(@NonNull String timestamp){
        return formatTimestamp(timestamp, dateTimeFormat);
    }

    public static String formatTimestamp(@NonNull String timestamp, @NonNull DateFormat dateFormat){
        if (AppUtils.isEmptyOrNull(timestamp)){
            return "";
        }
        // new Long parses plain decimal text only, so input such as "12.5", "abc" or text with
        // spaces throws NumberFormatException instead of returning "".
        return formatMillis(new Long(timestamp), dateFormat);
    }

    public static String formatMillis(@NonNull long millis, @NonNull DateFormat dateFormat){
        return DateUtils.millisToString(millis, dateFormat);
    }

}
