/*
 * Shows the same settings dialog, text and buttons as StorageForwardHandler for the storage
 * permissions PermissionX reports as denied.
 */
package app.permission.request;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class StorageSettingsForwardHandler implements ForwardToSettingsCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final StorageSettingsForwardHandler INSTANCE = new StorageSettingsForwardHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope forwardScope, List list) {
        forwardScope.showForwardToSettingsDialog(list, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
