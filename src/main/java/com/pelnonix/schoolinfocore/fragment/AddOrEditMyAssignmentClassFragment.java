/*
 * Gives the assignment class editor a handler for contact change events.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.content.ContactsChangedEvent;

public class AddOrEditMyAssignmentClassFragment {

    public void onContactsUpdated(ContactsChangedEvent event) {
    }
}
