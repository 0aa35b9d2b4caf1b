package com.zallario.fapi.vo.model.ui.event;

import com.zallario.fapi.vo.model.Event;

/**
 * One line of a match's events: the home side's event, the away side's, or both.
 */
public class EventUI {
    public Event localEvent;
    public Event visitorEvent;

    public String getLocalEventTime() {
        return getEventTime(localEvent);
    }

    public String getVisitorEventTime() {
        return getEventTime(visitorEvent);
    }

    /**
     * "45'" or, with added time, "45+2'"; "" without an event.
     */
    private static String getEventTime(Event event) {
        if (event == null) {
            return "";
        }
        return event.additional_minute > 0
                ? event.minute + "+" + event.additional_minute + "'"
                : event.minute + "'";
    }
}
