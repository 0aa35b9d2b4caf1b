package com.zallario.fapi.vo.model.converters;

import androidx.room.TypeConverter;

/**
 * Stores a BaseDate as its epoch milliseconds, the unit FixtureDao's week queries compare with
 * System.currentTimeMillis().
 */
public class DateTypeConverter {

    @TypeConverter
    public static BaseDate toDate(Long value) {
        return value == null ? null : new BaseDate(value);
    }

    @TypeConverter
    public static Long toLong(BaseDate date) {
        return date == null ? null : date.getTime();
    }
}
