/*
 * Gives the add district organizations screen a handler for district setup model changes.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.DistrictSetupModelChangedEvent;

public class AddDistrictOrganizationsFragment {

    public void onDistrictSetupModelChanged(DistrictSetupModelChangedEvent event) {
    }
}
