/*
 * Gives the district setup screen a handler for location provider change events.
 */
package com.pelnonix.schoolinfocore.activity;

import com.pelnonix.schoolinfocore.event.LocationProviderChangedEvent;

public class DistrictSetupActivity {

    public void onLocationProviderChanged(LocationProviderChangedEvent event) {
    }
}
