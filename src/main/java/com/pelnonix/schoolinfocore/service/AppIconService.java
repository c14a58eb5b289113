/*
 * Switches the app's launcher icon by enabling one activity alias and disabling the one enabled
 * before it, and keeps the name of the current alias in preferences so later calls know what to
 * turn off. Region aliases are named from the application id, a region suffix and an org id, and a
 * fixed default alias serves as the fallback. changeIcon always enables the new alias before
 * disabling the old one, and it posts a sticky event once the switch succeeds. A separate lookup
 * maps an org id to a drawable that follows the same naming scheme.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pelnonix.schoolinfocore.BuildConfig;
import com.pelnonix.schoolinfocore.event.AppIconChangedEvent;
import com.pelnonix.schoolinfocore.network.ApiClient;

public class AppIconService {

    /**
     * Suffix placed between the application id and the org id, so org 12 in the US region gives
     * the application id followed by ".UsOrg12".
     */
    private static final String CA_ALIAS = ".CaOrg";
    private static final String US_ALIAS = ".UsOrg";

    protected Context context;
    protected OrganizationManager organizationManager;
    protected PreferencesManager preferencesManager;

    public AppIconService(Context context) {
        this.context = context;
        this.organizationManager = new OrganizationManager(context);
        this.preferencesManager = new PreferencesManager(context);
    }

    /**
     * True when the package declares the default alias or any activity whose name contains either
     * region suffix; any exception during the lookup leaves the result false.
     */
    public boolean canChangeIcon() {
        boolean canChangeIcon = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            String defaultAliasName = getDefaultAliasName();
            for (ActivityInfo activity : packageInfo.activities) {
                if(activity.name.equals(defaultAliasName)){
                    canChangeIcon = true;
                    break;
                }

                if(activity.name.contains(US_ALIAS) || activity.name.contains(CA_ALIAS)){
                    canChangeIcon = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canChangeIcon;
    }

    /**
     * The default alias is enabled first, and the stored alias is disabled only if that succeeded,
     * so a failure never disables the stored alias.
     */
    public void resetIcon() {
        String defaultAliasName = getDefaultAliasName();
        String enabledAlias = preferencesManager.getCurrentActivityAlias();
        if (!defaultAliasName.equals(enabledAlias)) {
            if(enableAlias(defaultAliasName)){
                disableAlias(enabledAlias);
            }
        }
    }

    /**
     * Does nothing when icon changes are disabled in preferences or when the target alias is
     * already the stored one.
     */
    public void changeIcon(int orgId, boolean isCa) {
        if(preferencesManager.isAppIconChangesDisabled()){
            return;
        }

        String aliasName = BuildConfig.APPLICATION_ID +
                (isCa ? CA_ALIAS : US_ALIAS) + orgId;

        String enabledAlias = preferencesManager.getCurrentActivityAlias();
        if (!aliasName.equals(enabledAlias)) {
            if(enableAlias(aliasName)){
                // Because the event is sticky, subscribers that register later still receive the
                // latest alias.
                Bus.postSticky(new AppIconChangedEvent(aliasName));

                // No stored alias means the default alias is the one currently active, so that is
                // the one disabled.
                if(enabledAlias == null) {
                    enabledAlias = getDefaultAliasName();
                }

                disableAlias(enabledAlias);
            } else {
                // Enabling the target failed, so fall back to the default alias.
                resetIcon();
            }
        }
    }

    public Integer getCurrentAppIconResourceId() {
        return getAppIconResourceId(organizationManager.getCurrentOrgId());
    }

    /**
     * With org 12 this builds "ic_us_org_12", or "ic_ca_org_12" when the base URL matches the
     * Canadian host; it returns null for ids of zero or less, and getIdentifier returns 0 when no
     * such drawable exists.
     */
    public Integer getAppIconResourceId(int orgId){
        if(orgId > 0) {
            String iconName = String.format("ic_%s_org_%d", (ApiClient.CURRENT_BASE_URL.contains("https://www.siacanada.com") ? "ca" : "us"), orgId);
            try {
                return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Stores the alias in preferences whether it was already enabled or has just been enabled; it
     * returns false, leaving preferences unchanged, only when the package manager throws.
     */
    private boolean enableAlias(String aliasName){
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName cmpName = getComponentName(aliasName);
            if (pm.getComponentEnabledSetting(cmpName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                preferencesManager.setCurrentActivityAlias(aliasName);
                return true;
            } else {
                // DONT_KILL_APP keeps the running process alive while the component state changes.
                pm.setComponentEnabledSetting(cmpName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                preferencesManager.setCurrentActivityAlias(aliasName);
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Skips the call when the alias is already disabled; errors are logged and otherwise ignored.
     */
    private void disableAlias(String aliasName){
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName cmpName = getComponentName(aliasName);
            if (pm.getComponentEnabledSetting(cmpName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                return;
            } else {
                pm.setComponentEnabledSetting(cmpName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private ComponentName getComponentName(String aliasName){
        return new ComponentName(BuildConfig.APPLICATION_ID, aliasName);
    }

    private String getDefaultAliasName(){
        return BuildConfig.APPLICATION_ID + ".Default";
    }
}
