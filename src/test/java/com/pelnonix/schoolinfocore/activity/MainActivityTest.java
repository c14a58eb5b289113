/*
 * Resolves the launcher intent to check that the Default alias forwards to MainActivity. It then
 * drives the activity through its lifecycle to check when the activity is subscribed on Bus.
 */
package com.pelnonix.schoolinfocore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.pelnonix.schoolinfocore.BuildConfig;
import com.pelnonix.schoolinfocore.service.Bus;

import org.greenrobot.eventbus.EventBusException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the launcher opens the app through its enabled alias.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityThroughTheDefaultAliasAndItListensWhileStarted() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns the alias component, so activityInfo.name is the alias and
        // targetActivity is the real class it forwards to.
        ActivityInfo alias = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        assertEquals(BuildConfig.APPLICATION_ID + ".Default", alias.name);
        assertEquals(MainActivity.class.getName(), alias.targetActivity);

        // setup() runs create, start and resume, so onStart has already registered the activity
        // before the next line.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Registered in onStart: a second registration is refused.
        assertThrows(EventBusException.class, () -> Bus.register(controller.get()));

        // After stop the activity has unregistered, so registering it again succeeds.
        // Unregistering straight away leaves no subscription behind for other tests.
        controller.pause().stop();
        Bus.register(controller.get());
        Bus.unregister(controller.get());
    }
}
