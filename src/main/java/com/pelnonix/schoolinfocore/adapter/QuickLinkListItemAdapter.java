/*
 * Gives the quick link list a handler that takes quick link changes.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.QuickLinksChangedEvent;

public class QuickLinkListItemAdapter {

    public void onContactsUpdated(QuickLinksChangedEvent event) {
    }
}
