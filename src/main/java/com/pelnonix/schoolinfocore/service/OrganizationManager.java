/*
 * Reads the chosen organisation id from the app's default shared preferences, the same store
 * PreferencesManager uses, so tests can switch organisation by writing the current_org_id key
 * directly.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class OrganizationManager {

    private static final String CURRENT_ORG_ID = "current_org_id";

    private final SharedPreferences preferences;

    public OrganizationManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 0 when no organisation is chosen.
     */
    public int getCurrentOrgId() {
        return preferences.getInt(CURRENT_ORG_ID, 0);
    }
}
