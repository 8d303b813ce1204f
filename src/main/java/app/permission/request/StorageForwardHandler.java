/*
 * Hands the denied storage permissions to a PermissionX dialog asking the user to enable storage
 * access in system settings, with confirm and cancel buttons.
 */
package app.permission.request;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class StorageForwardHandler implements ForwardToSettingsCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final StorageForwardHandler INSTANCE = new StorageForwardHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope forwardScope, List list) {
        forwardScope.showForwardToSettingsDialog(list, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
