/*
 * Hands the denied storage permissions to a PermissionX dialog saying image downloads need storage
 * access, whose positive button is labelled "go to settings" rather than confirm.
 */
package app.permission.request;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class StorageDeniedForwardHandler implements ForwardToSettingsCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final StorageDeniedForwardHandler INSTANCE = new StorageDeniedForwardHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope forwardScope, List list) {
        forwardScope.showForwardToSettingsDialog(list, "下载图片需要储存权限，请打开权限管理中读写手机储存的权限。", "去设置", "取消");
    }
}
