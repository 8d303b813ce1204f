/*
 * Keeps one shared Toast and routes every operation to the main thread through postToast, so
 * callers on any thread can configure and show toasts. The first call creates a main-looper
 * Handler and posts lazy Toast creation ahead of its action. Later calls run at once when already
 * on the main thread, and are posted otherwise. Gravity, margin and the weakly held view live on
 * the current Toast; showToast copies them onto a fresh Toast that replaces it, and reset discards
 * them.
 */
package app.crypto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.base.AppManager;

import java.lang.ref.WeakReference;

public final class ToastUtils2 {
    /**
     * Touched only inside postToast runnables on the main thread, and replaced on every showToast.
     */
    private static Toast toast;
    /**
     * Held weakly so the stored view, and the context it references, are not kept alive by this
     * static field.
     */
    private static WeakReference<View> attachedView;
    private static Handler handler;
    private static Looper mainLooper;

    public static void cancel() {
        postToast(() -> toast.cancel());
    }

    /**
     * Used only to resolve string resources; prefers the current context and falls back to the
     * application context.
     */
    private static Context getContext() {
        Context context = AppManager.getInstance().getCurrentContext();
        if (context == null) {
            context = AppManager.getInstance().getAppContext();
        }
        return context;
    }

    // 在主线程执行，首次调用时先创建Toast
    private static void postToast(final Runnable runnable) {
        if (mainLooper == null) {
            mainLooper = Looper.getMainLooper();
        }
        // Each call made before the Toast exists posts its own creation step; the inner null check
        // makes later queued steps reuse the first Toast.
        if (toast == null) {
            handler = new Handler(mainLooper);
            handler.post(() -> {
                if (toast == null) {
                    toast = Toast.makeText(AppManager.getInstance().getAppContext(), "", Toast.LENGTH_SHORT);
                }
                runnable.run();
            });
        } else if (Looper.myLooper() == mainLooper) {
            runnable.run();
        } else {
            // Calls from other threads run later, in the order they were posted.
            handler.post(runnable);
        }
    }

    /**
     * The new blank Toast drops the gravity, margin and view set earlier.
     */
    public static void reset() {
        postToast(() -> {
            attachedView = null;
            toast.cancel();
            toast = Toast.makeText(AppManager.getInstance().getAppContext(), "", Toast.LENGTH_SHORT);
        });
    }

    public static void setGravity(final int gravity, final int xOffset, final int yOffset) {
        postToast(() -> toast.setGravity(gravity, xOffset, yOffset));
    }

    public static void setMargin(final float horizontalMargin, final float verticalMargin) {
        postToast(() -> toast.setMargin(horizontalMargin, verticalMargin));
    }

    public static void setView(@NonNull final View view) {
        postToast(() -> {
            attachedView = new WeakReference<>(view);
            toast.setView(view);
        });
    }

    private static void showToast(CharSequence text, int duration) {
        // Cancelling first makes a new message replace a visible one immediately.
        toast.cancel();
        Toast t = Toast.makeText(AppManager.getInstance().getAppContext(), "", Toast.LENGTH_SHORT);
        t.setDuration(duration);
        t.setText(text);
        if (attachedView != null && attachedView.get() != null) {
            t.setView(attachedView.get());
        }
        // Copying position and margin from the old Toast keeps setGravity and setMargin in effect
        // across shows.
        t.setGravity(toast.getGravity(), toast.getXOffset(), toast.getYOffset());
        t.setMargin(toast.getHorizontalMargin(), toast.getVerticalMargin());
        t.show();
        toast = t;
    }

    /**
     * Re-shows the most recent Toast with its last text, switched to long duration.
     */
    public static void showLastLong() {
        postToast(() -> {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        });
    }

    public static void showLongRes(@StringRes final int resId) {
        // The resource id is resolved on the main thread when the runnable runs.
        postToast(() -> showToast(getContext().getText(resId), Toast.LENGTH_LONG));
    }

    public static void showLongText(@NonNull final CharSequence text) {
        postToast(() -> showToast(text, Toast.LENGTH_LONG));
    }

    public static void showLastShort() {
        postToast(() -> {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void showShortRes(@StringRes final int resId) {
        postToast(() -> showToast(getContext().getText(resId), Toast.LENGTH_SHORT));
    }

    public static void showShortText(@NonNull final CharSequence text) {
        postToast(() -> showToast(text, Toast.LENGTH_SHORT));
    }
}
