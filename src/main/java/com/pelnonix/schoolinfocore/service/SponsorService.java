/*
 * Receives sponsor-list change events through a single handler method.
 */
package com.pelnonix.schoolinfocore.service;

import com.pelnonix.schoolinfocore.event.content.SponsorsChangedEvent;

public class SponsorService {

    public void onSponsorsChanged(SponsorsChangedEvent event) {
    }
}
