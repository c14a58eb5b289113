/*
 * Gives the profile settings screen a handler for day selection changes.
 */
package com.pelnonix.schoolinfocore.fragment.myprofile;

import com.pelnonix.schoolinfocore.event.DaysSelectionChanged;

public class MyProfileSettingsFragment {

    public void onDaySelectionChanged(DaysSelectionChanged event) {
    }
}
