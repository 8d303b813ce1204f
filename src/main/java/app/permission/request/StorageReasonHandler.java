/*
 * Shows the same storage rationale dialog, text and buttons as StorageRationaleHandler for the
 * permissions PermissionX passes in.
 */
package app.permission.request;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class StorageReasonHandler implements ExplainReasonCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final StorageReasonHandler INSTANCE = new StorageReasonHandler();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope explainScope, List list) {
        explainScope.showRequestReasonDialog(list, "需要存储权限", "确定", "取消");
    }
}
