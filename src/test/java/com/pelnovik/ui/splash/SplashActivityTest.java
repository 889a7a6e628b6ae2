/*
 * Checks the app's start with a StartRunner: a normal start reaches the home screen with the app
 * name stored in the session's settings, while a network capture tool's package installed
 * beforehand keeps the app on SplashActivity with a warning.
 */
package com.pelnovik.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.pelnovik.StartRunner;
import com.pelnovik.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theStartKeepsTheServerSettingsAndOpensTheHomeScreen() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:500");
        assertTrue(phone.screen(), phone.top() instanceof BaseActivity);
        assertTrue(phone.screen(), phone.screen().contains("#content_layout"));
        // The app name read from the stored settings shows the settings were saved into the user
        // session during the start.
        assertEquals("Pelnovik", AppModule.provideUserSession(RuntimeEnvironment.getApplication()).getSettings().getAppName());
    }

    @Test
    public void anInstalledNetworkCaptureToolStopsTheStart() {
        PackageInfo tool = new PackageInfo();
        tool.packageName = "com.guoshi.httpcanary";
        tool.applicationInfo = new ApplicationInfo();
        tool.applicationInfo.packageName = tool.packageName;
        // The package is registered with Robolectric's shadow package manager before launch, so
        // the start-up check already sees it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tool);
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:500");
        assertTrue(phone.screen(), phone.top() instanceof SplashActivity);
        assertTrue(phone.screen(), phone.screen().contains("Network tool detected"));
    }
}
