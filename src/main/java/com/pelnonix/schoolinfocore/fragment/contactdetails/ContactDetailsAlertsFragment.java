/*
 * Gives the contact details alerts screen a handler for contact subscription changes.
 */
package com.pelnonix.schoolinfocore.fragment.contactdetails;

import com.pelnonix.schoolinfocore.event.ContactSubscriptionChangedEvent;

public class ContactDetailsAlertsFragment {

    public void onSubscriptionChanged(ContactSubscriptionChangedEvent event) {
    }
}
