/*
 * Keeps the launcher alias name and the icon-change opt-out flag in the default shared
 * preferences, which OrganizationManager reads too.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesManager {

    private static final String CURRENT_ACTIVITY_ALIAS = "current_activity_alias";
    private static final String APP_ICON_CHANGES_DISABLED = "app_icon_changes_disabled";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getCurrentActivityAlias() {
        // Null until an alias has been stored, so callers must treat null as no alias chosen yet.
        return preferences.getString(CURRENT_ACTIVITY_ALIAS, null);
    }

    public void setCurrentActivityAlias(String aliasName) {
        // apply() writes to disk in the background, but later reads through the same preferences
        // see the new value at once.
        preferences.edit().putString(CURRENT_ACTIVITY_ALIAS, aliasName).apply();
    }

    public boolean isAppIconChangesDisabled() {
        // Defaults to false, so icon changes are allowed until the flag is written.
        return preferences.getBoolean(APP_ICON_CHANGES_DISABLED, false);
    }
}
