/*
 * Hands the denied camera permission to a PermissionX dialog that asks the user to open camera
 * access in system settings, with confirm and cancel buttons.
 */
package app.permission.media;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class CameraForwardHandler implements ForwardToSettingsCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final CameraForwardHandler INSTANCE = new CameraForwardHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope forwardScope, List list) {
        forwardScope.showForwardToSettingsDialog(list, "需要前往设置打开相机权限", "确定", "取消");
    }
}
