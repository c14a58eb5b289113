/*
 * Gives the contact list a handler for contact change events.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.ContactsChangedEvent;

public class ContactListItemAdapter {

    public void onContactsUpdated(ContactsChangedEvent event) {
    }
}
