/*
 * Gives the portal app screen a handler for location provider change events.
 */
package com.pelnonix.schoolinfocore.activity;

import com.pelnonix.schoolinfocore.event.LocationProviderChangedEvent;

public class PortalAppActivity {

    public void onLocationProviderChanged(LocationProviderChangedEvent event) {
    }
}
