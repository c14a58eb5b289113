/*
 * Gives the calendar list a handler for calendar change events.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.CalendarsChangedEvent;

public class CalendarAdapter {

    public void onCalendarsUpdated(CalendarsChangedEvent event) {
    }
}
