/*
 * Hands the location permissions PermissionX reports as denied to a dialog that asks the user to
 * enable location in system settings, with confirm and cancel buttons.
 */
package app.permission.location;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class LocationForwardHandler implements ForwardToSettingsCallback {
    /**
     * Has no fields, so this single shared instance carries no state between requests.
     */
    public static final LocationForwardHandler INSTANCE = new LocationForwardHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope forwardScope, List list) {
        forwardScope.showForwardToSettingsDialog(list, "需要位置信息，请前往设置打开定位权限", "确定", "取消");
    }
}
