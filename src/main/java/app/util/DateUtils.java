/*
 * Formats and parses date-time strings with SimpleDateFormat in the default time zone and locale.
 * formatTime takes seconds, while the pattern variants take milliseconds. parseTime tries three
 * fixed patterns in turn and returns epoch milliseconds, or -1 if none gives a positive time.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

abstract public class DateUtils
{
    public static String formatTime(long seconds)
    {
        // formatTimeWithPattern takes milliseconds, as Date does.
        return DateUtils.formatTimeWithPattern(seconds * 1000, "yyyy/MM/dd HH:mm:ss");
    }

    public static String formatTimeWithPattern(long millis, String pattern)
    {
        Date             date = new Date(millis);
        SimpleDateFormat sdf  = new SimpleDateFormat(pattern);

        return sdf.format(date);
    }

    public static String formatNow(String pattern)
    {
        long now = DateUtils.currentMillis();

        return DateUtils.formatTimeWithPattern(now, pattern);
    }

    public static String formatDate(Date date)
    {
        long millis = date.getTime();

        return DateUtils.formatMillis(millis);
    }

    /**
     * Truncates to whole seconds before formatTime multiplies back. For example, 1500 ms becomes 1
     * s, then 1000 ms; the pattern shows no milliseconds either way.
     */
    public static String formatMillis(long millis)
    {
        return DateUtils.formatTime(millis / 1000);
    }

    public static long parseTime(String dateString)
    {
        // Patterns are tried in order. A dash-separated value fails the slash pattern and matches
        // the second one. A result at or before the epoch counts as a failure.
        String[] patterns = {
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyyMMddHHmmss",
        };

        for (int i = 0; i < patterns.length; i++) {
            long time = DateUtils.parseTimeWithPattern(dateString, patterns[i]);

            if (time > 0) {
                return time;
            }
        }

        String message = String.format("[%s::%s] parse date time failed.", "DateUtil", "strtotime");

        Logger2.error(message);

        return -1;
    }

    public static long parseTimeWithPattern(String dateString, String pattern)
    {
        // A new formatter is made per call. SimpleDateFormat is lenient by default, so
        // out-of-range fields may roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(pattern);

        Date date = null;

        try {
            date = sdf.parse(dateString);
        } catch (Exception e) {
            return -1;
        }

        return date.getTime();
    }

    public static long currentSeconds()
    {
        // Integer division truncates to whole seconds; 1999 ms gives 1.
        return currentMillis() / 1000;
    }

    public static long currentMillis()
    {
        return System.currentTimeMillis();
    }
}
