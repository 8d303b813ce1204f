/*
 * Hands the denied storage permissions to a PermissionX rationale dialog stating storage access is
 * needed, with confirm and cancel buttons.
 */
package app.permission.request;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class StorageRationaleHandler implements ExplainReasonCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final StorageRationaleHandler INSTANCE = new StorageRationaleHandler();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope explainScope, List list) {
        explainScope.showRequestReasonDialog(list, "需要存储权限", "确定", "取消");
    }
}
