package com.zallario.fapi.vo.model.converters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A point in time in epoch milliseconds. The feed gives match starts as "yyyy-MM-dd HH:mm:ss" in
 * UTC; the database keeps the milliseconds (DateTypeConverter).
 */
public class BaseDate {
    private static final String FEED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final long time;

    public BaseDate(long time) {
        this.time = time;
    }

    /**
     * Parses a feed time such as "2019-08-10 14:00:00" (UTC).
     */
    public BaseDate(String feedTime) {
        SimpleDateFormat format = new SimpleDateFormat(FEED_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            this.time = format.parse(feedTime).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad feed time: " + feedTime, e);
        }
    }

    public long getTime() {
        return time;
    }

    /**
     * Local midnight of this day, the same value for every time of one day.
     */
    public long getDayTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
