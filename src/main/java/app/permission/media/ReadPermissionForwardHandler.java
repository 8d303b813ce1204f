/*
 * Hands the denied album-read permissions to a PermissionX dialog that asks the user to grant read
 * access in system settings, with confirm and cancel buttons.
 */
package app.permission.media;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class ReadPermissionForwardHandler implements ForwardToSettingsCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final ReadPermissionForwardHandler INSTANCE = new ReadPermissionForwardHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope forwardScope, List list) {
        forwardScope.showForwardToSettingsDialog(list, "需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消");
    }
}
