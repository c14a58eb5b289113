/*
 * Gives the contact details screen a handler for contact change events.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.content.ContactsChangedEvent;

public class ContactDetailsFragment {

    public void onContactsChangedEvent(ContactsChangedEvent event) {
    }
}
