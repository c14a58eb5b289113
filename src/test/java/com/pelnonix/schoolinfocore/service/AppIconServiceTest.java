/*
 * Exercises AppIconService against the manifest's launcher aliases under Robolectric. The tests
 * switch the enabled alias to an organisation's alias and back, check the alias stored in
 * PreferencesManager and the sticky AppIconChangedEvent, and honour the icon-change opt-out. They
 * also check how the icon drawable is chosen from the organisation id and the API base URL.
 */
package com.pelnonix.schoolinfocore.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.pelnonix.schoolinfocore.BuildConfig;
import com.pelnonix.schoolinfocore.R;
import com.pelnonix.schoolinfocore.event.AppIconChangedEvent;
import com.pelnonix.schoolinfocore.fragment.HomeFragment;
import com.pelnonix.schoolinfocore.network.ApiClient;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIconServiceTest {

    /**
     * DEFAULT is the alias the launcher resolves to before any change.
     */
    private static final String DEFAULT = BuildConfig.APPLICATION_ID + ".Default";
    /**
     * Alias name for organisation 12, the id passed to changeIcon throughout.
     */
    private static final String US_ORG_12 = BuildConfig.APPLICATION_ID + ".UsOrg12";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, and Robolectric resets package and preference state
     * between tests, so each test starts from the manifest defaults.
     */
    private final AppIconService service = new AppIconService(context);

    @Test
    public void canChangeIconWithTheShippedAliases() {
        assertTrue(service.canChangeIcon());
    }

    @Test
    public void changeIconSwitchesTheLauncherAliasAndResetIconSwitchesBack() {
        service.changeIcon(12, false);

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(US_ORG_12));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(DEFAULT));
        // launcherAlias reads the first launcher match, which is the organisation alias once
        // Default is disabled.
        assertEquals(US_ORG_12, launcherAlias());
        assertEquals(US_ORG_12, new PreferencesManager(context).getCurrentActivityAlias());
        AtomicReference<String> announced = new AtomicReference<>();
        // A HomeFragment registered after the change still receives the sticky
        // AppIconChangedEvent, which shows that changeIcon posted it with the new alias name.
        HomeFragment fragment = new HomeFragment() {
            @Override
            public void onAppIconChanged(AppIconChangedEvent event) {
                announced.set(event.getAliasName());
            }
        };
        Bus.register(fragment);
        Bus.unregister(fragment);
        assertEquals(US_ORG_12, announced.get());

        // resetIcon must reverse both component states and make Default answer the launcher again.
        service.resetIcon();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(DEFAULT));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(US_ORG_12));
        assertEquals(DEFAULT, launcherAlias());
    }

    @Test
    public void resetIconStoresTheDefaultAliasWhenItIsAlreadyEnabled() {
        // Default is explicitly enabled while the preference still names the organisation alias,
        // so resetIcon has no component left to flip.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, DEFAULT),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        preferences().putString("current_activity_alias", US_ORG_12).commit();

        service.resetIcon();
        // changeIcon after the reset must still move the launcher to the organisation alias, which
        // depends on resetIcon having stored Default in place of US_ORG_12.
        service.changeIcon(12, false);

        assertEquals(US_ORG_12, launcherAlias());
    }

    @Test
    public void changeIconDoesNothingWhenIconChangesAreDisabled() {
        // commit writes synchronously, so the service sees the flag on its next read.
        preferences().putBoolean("app_icon_changes_disabled", true).commit();

        service.changeIcon(12, false);

        // With the opt-out set, nothing is stored, the organisation alias keeps its manifest
        // default state, and Default still answers the launcher.
        assertNull(new PreferencesManager(context).getCurrentActivityAlias());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(US_ORG_12));
        assertEquals(DEFAULT, launcherAlias());
    }

    @Test
    public void appIconResourceIdIsTheOrgDrawableByRegion() {
        // Id 12 maps to its own drawable, the unmapped id 13 yields 0, and id 0 yields null, so
        // callers must handle both 0 and null.
        assertEquals(Integer.valueOf(R.drawable.ic_us_org_12), service.getAppIconResourceId(12));
        assertEquals(Integer.valueOf(0), service.getAppIconResourceId(13));
        assertNull(service.getAppIconResourceId(0));

        // CURRENT_BASE_URL is a mutable static, so its old value is saved here and restored in
        // finally, keeping later tests on the usual base URL.
        String baseUrl = ApiClient.CURRENT_BASE_URL;
        ApiClient.CURRENT_BASE_URL = "https://www.siacanada.com/";
        try {
            // Under the other base URL the same id 12 yields 0, so the lookup depends on the base
            // URL as well as on the id.
            assertEquals(Integer.valueOf(0), service.getAppIconResourceId(12));
        } finally {
            ApiClient.CURRENT_BASE_URL = baseUrl;
        }
    }

    @Test
    public void currentAppIconResourceIdFollowsTheCurrentOrganisation() {
        // With no current_org_id stored the result is null, as for id 0. After 12 is stored, the
        // result follows getAppIconResourceId(12).
        assertNull(service.getCurrentAppIconResourceId());
        preferences().putInt("current_org_id", 12).commit();
        assertEquals(Integer.valueOf(R.drawable.ic_us_org_12), service.getCurrentAppIconResourceId());
    }

    private int state(String alias) {
        // Returns the explicit enabled setting for an alias; COMPONENT_ENABLED_STATE_DEFAULT means
        // it is still as the manifest declares.
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, alias));
    }

    private String launcherAlias() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first activity matching the launcher intent; disabled aliases are left out of
        // the results.
        return context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
    }

    private SharedPreferences.Editor preferences() {
        // Edits the same default preferences store that the managers read, so tests can seed keys
        // directly.
        return PreferenceManager.getDefaultSharedPreferences(context).edit();
    }
}
