/*
 * Hands the denied camera permission to a PermissionX rationale dialog saying shooting needs
 * camera access, with confirm and cancel buttons.
 */
package app.permission.media;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class CameraRationaleHandler implements ExplainReasonCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final CameraRationaleHandler INSTANCE = new CameraRationaleHandler();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope explainScope, List list) {
        explainScope.showRequestReasonDialog(list, "拍摄需要访问您的相机", "确定", "取消");
    }
}
