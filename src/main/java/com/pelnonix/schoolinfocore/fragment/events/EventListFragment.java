/*
 * Gives the event list a handler for touches outside an edit text.
 */
package com.pelnonix.schoolinfocore.fragment.events;

import com.pelnonix.schoolinfocore.event.TouchOutsideOfEditTextEvent;

public class EventListFragment {

    public void onTouchOutsideOfEditText(TouchOutsideOfEditTextEvent event) {
    }
}
