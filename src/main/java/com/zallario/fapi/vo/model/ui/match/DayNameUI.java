package com.zallario.fapi.vo.model.ui.match;

import com.zallario.fapi.vo.model.converters.BaseDate;

import java.text.DateFormat;
import java.util.Date;

/**
 * The header over the matches of one day.
 */
public class DayNameUI implements IsMatchRow {
    public BaseDate baseDate;

    /**
     * The day in the device's full date form, e.g. "Saturday, August 10, 2019"; "" without a date.
     */
    public String getDayName() {
        if (baseDate == null) {
            return "";
        }
        return DateFormat.getDateInstance(DateFormat.FULL).format(new Date(baseDate.getTime()));
    }

    @Override
    public int getType() {
        return 1;
    }
}
