/*
 * Checks CameraRationaleHandler as PermissionX's explain-reason callback. Once a camera request is
 * denied while the system still allows a rationale, its reason dialog must show the camera
 * message.
 */
package app.permission.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraRationaleHandlerTest {

    @Test
    public void aDeniedCameraShowsTheReasonDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With the rationale flag on, the denial is the kind PermissionX hands to its
        // explain-reason callback.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // the dialog lists the permission's group with its label and icon
        PermissionGroupInfo camera = new PermissionGroupInfo();
        camera.name = Manifest.permission_group.CAMERA;
        // Any framework label and icon will do; they only have to resolve.
        camera.labelRes = android.R.string.ok;
        camera.icon = android.R.drawable.ic_menu_camera;
        shadowOf(activity.getPackageManager()).addPermissionGroupInfo(camera);

        // The final request callback is empty because only the dialog is checked.
        PermissionX.init(activity).permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason(CameraRationaleHandler.INSTANCE)
                .request((allGranted, grantedList, deniedList) -> { });
        // PermissionX issues the system request from main-looper work, so the looper is idled
        // before the request is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idled again so the denial is processed and the dialog shown.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(com.permissionx.guolindev.R.id.messageText);
        assertEquals("拍摄需要访问您的相机", message.getText().toString());
    }
}
