/*
 * Helpers for the chat system: they detect admin identifiers and prompt the user to log in again
 * when the chat login is missing.
 */
package com.zendetor.job.ui.chat;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.IMKickedOfflineEvent;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnCancelListener;
import com.zendetor.job.utils.OnDialogListener;

public class IMUtils {

    public static boolean isKefu(String identifier) {
        // Case-sensitive substring check; a null identifier throws.
        return identifier.contains("ADMIN");
    }

    /**
     * 聊天系统未登录或被踢下线时弹出重新登录提示
     */
    public static void showUnLoginIM(Context ctx, int code, String message) {
        // Either condition is enough. When code is 6014 the message is not read, so a null message
        // is tolerated only then.
        if (code == 6014 || message.equals("not login")) {
            showIMDialog(ctx, new OnDialogListener() {
                @Override
                public void onConfirm() {
                    // Confirming posts an IMKickedOfflineEvent for its subscribers; cancelling has
                    // no listener.
                    LiveEventBus.get(IMKickedOfflineEvent.class).post(new IMKickedOfflineEvent());
                }
            }, null);
        }
    }

    public static void showIMDialog(Context ctx, OnDialogListener dialogListener, OnCancelListener cancelListener) {
        DialogUtils.INSTANCE.showMessage(ctx, "提示", "聊天系统未登录或已掉线，请重新登录", "登录", "取消", dialogListener, cancelListener);
    }

    public static void showIMDialog(Context ctx, String msg, OnDialogListener dialogListener, OnCancelListener cancelListener) {
        DialogUtils.INSTANCE.showMessage(ctx, "提示", msg, "登录", "取消", dialogListener, cancelListener);
    }
}
