package com.zallario.fapi.vo.model.converters;

import java.util.Calendar;

/**
 * A point in time in epoch milliseconds, as the feed gives match starts and the database keeps them
 * (DateTypeConverter).
 */
public class BaseDate {
    private final long time;

    public BaseDate(long time) {
        this.time = time;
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
