/*
 * Checks PermissionRequester2 end to end. Asking for a missing permission makes the activity
 * request it. A denied result passed back through handleRequestPermissionsResult must reach the
 * callback as the list of denied names.
 */
package app.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequester2Test {

    @Test
    public void asksForTheMissingPermissionAndReportsItsDenial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionRequester2 requester = new PermissionRequester2(activity);
        List<String> denied = new ArrayList<>();
        // addAll on a plain list collects whatever the callback is handed.
        requester.setCallback(denied::addAll);

        requester.request(new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA)));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only CAMERA was asked for and none was granted, so the request holds exactly it.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        // Code and names come from the recorded request, as the system would echo them back.
        requester.handleRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), denied);
    }
}
