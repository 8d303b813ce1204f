/*
 * Checks ApkInstaller when the app may not install packages: with that right refused, install()
 * must open the system screen for granting it, aimed at this app by a package: data URI.
 */
package app.install;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {

    @Test
    public void withoutInstallPermissionOpensTheUnknownSourcesSettingsOfThisApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A false answer to canRequestPackageInstalls is the case under test.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);

        new ApkInstaller(activity, new File(activity.getCacheDir(), "update.apk")).install();

        // Reads the first activity start the shadow recorded.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
