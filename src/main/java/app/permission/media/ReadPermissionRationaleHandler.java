/*
 * Hands the denied album-read permissions to a PermissionX rationale dialog asking the user to
 * allow read access, with confirm and cancel buttons.
 */
package app.permission.media;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class ReadPermissionRationaleHandler implements ExplainReasonCallback {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final ReadPermissionRationaleHandler INSTANCE = new ReadPermissionRationaleHandler();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope explainScope, List list) {
        explainScope.showRequestReasonDialog(list, "需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消");
    }
}
