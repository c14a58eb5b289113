/*
 * Gives the events screen a handler for calendar change events.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.content.CalendarsChangedEvent;

public class EventsFragment {

    public void onCalendarsChanged(CalendarsChangedEvent event) {
    }
}
