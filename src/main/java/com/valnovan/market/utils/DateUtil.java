package com.valnovan.market.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and timestamps. Timestamps are seconds since the epoch, in the device's time zone.
 */
public class DateUtil {

    public static String timeStamp2Date(long seconds, String format) {
        return timeStamp2Date(new Date(seconds * 1000), format);
    }

    public static String timeStamp2Date(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Text that does not match the pattern (or null) gives 0.
     */
    public static long date2TimeStamp(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getYear(String date, String format) {
        return calendar(date2TimeStamp(date, format) * 1000).get(Calendar.YEAR);
    }

    /**
     * One-based: March is 3.
     */
    public static int getMonth(String date, String format) {
        return calendar(date2TimeStamp(date, format) * 1000).get(Calendar.MONTH) + 1;
    }

    /**
     * Calendar days from date ("yyyy-MM-dd") to end; negative when end is earlier.
     */
    public static int differentDays(String date, Date end) {
        long from = dayStart(date2TimeStamp(date, "yyyy-MM-dd") * 1000);
        long to = dayStart(end.getTime());
        return (int) Math.round((to - from) / 86400000.0);
    }

    private static long dayStart(long millis) {
        Calendar c = calendar(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }
}
