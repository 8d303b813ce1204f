/*
 * Hands the denied location permissions to a PermissionX rationale dialog that explains location
 * is needed, offering confirm and cancel before the library asks again.
 */
package app.permission.location;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class LocationRationaleHandler implements ExplainReasonCallback {
    /**
     * Stateless, so this one shared instance serves every request.
     */
    public static final LocationRationaleHandler INSTANCE = new LocationRationaleHandler();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope explainScope, List list) {
        explainScope.showRequestReasonDialog(list, "需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
