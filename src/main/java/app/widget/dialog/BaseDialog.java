/*
 * Wraps an Android Dialog around a given content view so that a subclass, and any number of
 * registered listeners, can react to its lifecycle. The constructor creates a ListenerDialog that
 * routes every lifecycle, show, cancel and dismiss event to one internal DialogListener. That
 * listener first calls the matching overridable hook on this object, then forwards the event to a
 * snapshot of the registered listeners. Key events go the other way: the dialog asks this object's
 * onKey hooks first and falls back to Dialog's own handling only when they return false. Window
 * setters return this, typed as T, for chaining.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * T is meant to be the concrete subclass, declared for example as Foo extends BaseDialog<Foo>.
 * This lets the unchecked (T) this casts hand chained setters back as that subclass.
 */
@SuppressWarnings("unchecked")
public class BaseDialog<T extends BaseDialog> {

    /**
     * While true, every registered listener is dropped once a dismiss has been delivered, so
     * listeners added for one showing do not hear later ones. retainListeners sets it to false,
     * and nothing shown here sets it back.
     */
    private boolean clearOnDismiss = true;

    public Dialog dialog;

    /**
     * Guarded by its own monitor. Events are delivered from a copy, so a listener may add or
     * remove listeners from inside a callback without disturbing the loop in progress.
     */
    private final List<DialogListener> listeners = new ArrayList<>();

    public View contentView;

    public Window window;

    public BaseDialog(@NonNull Activity activity, @LayoutRes int layoutId) {
        this(activity, layoutId, 0);
    }

    public BaseDialog(@NonNull Activity activity, @LayoutRes int layoutId, @StyleRes int themeResId) {
        this(activity, View.inflate(activity, layoutId, null), themeResId);
    }

    public BaseDialog(@NonNull Activity activity, @NonNull View view) {
        this(activity, view, 0);
    }

    public BaseDialog(@NonNull Activity activity, @NonNull View view, @StyleRes int themeResId) {
        this.contentView = view;
        // Every forwarded event follows the same order: the subclass hook on this object runs
        // first, then each registered listener in registration order.
        this.dialog = new ListenerDialog(this, new DialogListener() {
            public void onShow() {
                BaseDialog.this.onShow();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onShow();
                }
            }

            public void onCreate(Bundle bundle) {
                BaseDialog.this.onCreate(bundle);
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onCreate(bundle);
                }
            }

            public void onAttachedToWindow() {
                BaseDialog.this.onAttachedToWindow();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onAttachedToWindow();
                }
            }

            public void onBackPressed() {
                BaseDialog.this.onBackPressed();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onBackPressed();
                }
            }

            public void onCancel() {
                BaseDialog.this.onCancel();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onCancel();
                }
            }

            public void onContentChanged() {
                BaseDialog.this.onContentChanged();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onContentChanged();
                }
            }

            public void onDetachedFromWindow() {
                BaseDialog.this.onDetachedFromWindow();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onDetachedFromWindow();
                }
            }

            public void onDismiss() {
                BaseDialog.this.onDismiss();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onDismiss();
                }
                // Clearing happens after forwarding, so each listener still receives the dismiss
                // that unregisters it.
                if (BaseDialog.this.clearOnDismiss) {
                    BaseDialog.this.clearListeners();
                }
            }

            public void onStart() {
                BaseDialog.this.onStart();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onStart();
                }
            }

            public void onStop() {
                BaseDialog.this.onStop();
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onStop();
                }
            }

            public void onWindowFocusChanged(boolean hasFocus) {
                BaseDialog.this.onWindowFocusChanged(hasFocus);
                for (DialogListener listener : BaseDialog.this.copyListeners()) {
                    listener.onWindowFocusChanged(hasFocus);
                }
            }
        }, activity, themeResId);
        this.window = this.dialog.getWindow();
        this.dialog.setOwnerActivity(activity);
        // requestFeature must run before setContentView, because Window rejects feature requests
        // once content has been added. Moving this below the setContentView call would throw.
        this.window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero decor padding and a transparent window background let the content view fill the
        // window without the default dialog frame. setPadding can later change the padding.
        this.window.getDecorView().setPadding(0, 0, 0, 0);
        this.window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(view);
    }

    /**
     * Takes the snapshot under the lock and prunes null entries on the way. addListener does not
     * reject null, so a null can be stored, and it would otherwise break delivery.
     */
    private List<DialogListener> copyListeners() {
        synchronized (BaseDialog.this.listeners) {
            List<DialogListener> listeners = new ArrayList<>();
            Iterator<DialogListener> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                DialogListener listener = iterator.next();
                if (listener == null) {
                    iterator.remove();
                } else {
                    listeners.add(listener);
                }
            }
            return listeners;
        }
    }

    /**
     * show and cancel silently do nothing when the owner is missing, destroyed or finishing.
     */
    private boolean isOwnerActive() {
        // The owner is set in the constructor. This returns false while that activity is destroyed
        // or finishing, or if the owner is null.
        Activity owner = this.dialog.getOwnerActivity();
        return (owner != null && !owner.isDestroyed() && !owner.isFinishing());
    }

    private void showDialog() {
        this.dialog.show();
    }

    /**
     * Duplicates are detected by identity, and repeat adds are ignored. Because of that,
     * removeListener only ever has one entry to remove.
     */
    public void addListener(DialogListener listener) {
        synchronized (BaseDialog.this.listeners) {
            for (DialogListener added : this.listeners) {
                if (added == listener) {
                    return;
                }
            }
            this.listeners.add(listener);
        }
    }

    @CallSuper
    public void cancel() {
        if (isOwnerActive()) {
            this.dialog.cancel();
        }
    }

    public void clearListeners() {
        synchronized (BaseDialog.this.listeners) {
            this.listeners.clear();
        }
    }

    @CallSuper
    public void dismiss() {
        // Unlike show and cancel, this does not check the owner activity. It only requires the
        // dialog to be showing.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public Activity getOwnerActivity() {
        return this.dialog.getOwnerActivity();
    }

    public Context getContext() {
        return this.dialog.getContext();
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    public void onAttachedToWindow() {
    }

    public void onBackPressed() {
    }

    public void onCancel() {
    }

    public void onContentChanged() {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onDetachedFromWindow() {
    }

    public void onDismiss() {
    }

    public void onShow() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * Keeps listeners registered across dismissals. Once called, only clearListeners or
     * removeListener drop them.
     */
    public void retainListeners() {
        this.clearOnDismiss = false;
    }

    /**
     * Return true to consume the key. Returning false lets Dialog's default handling run,
     * including the back key.
     */
    public boolean onKeyDown(int i, @NonNull KeyEvent keyEvent) {
        return false;
    }

    public boolean onKeyLongPress(int i, @NonNull KeyEvent keyEvent) {
        return false;
    }

    public boolean onKeyMultiple(int i, int i2, @NonNull KeyEvent keyEvent) {
        return false;
    }

    public boolean onKeyUp(int i, @NonNull KeyEvent keyEvent) {
        return false;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return this.window.getAttributes();
    }

    @CallSuper
    public T show() {
        // Does nothing while the owner is inactive or the dialog is already showing. From any
        // thread other than the main one, the show is posted through the content view instead of
        // running at once. ShowDialogTask does not repeat these checks when it runs.
        if (isOwnerActive() && !this.dialog.isShowing()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showDialog();
            } else {
                this.contentView.post(new ShowDialogTask(this));
            }
        }
        return (T) this;
    }

    public void removeListener(DialogListener listener) {
        synchronized (BaseDialog.this.listeners) {
            // Stops at the first identical entry, which is enough because addListener never stores
            // the same listener twice.
            Iterator iterator = this.listeners.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next() == listener) {
                        iterator.remove();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    public T setWindowAnimations(@StyleRes int animationsResId) {
        this.window.setWindowAnimations(animationsResId);
        return (T) this;
    }

    public T setCancelable(boolean cancel) {
        this.dialog.setCancelable(cancel);
        return (T) this;
    }

    public T setCanceledOnTouchOutside(boolean cancel) {
        this.dialog.setCanceledOnTouchOutside(cancel);
        return (T) this;
    }

    public T setDimAmount(float dim) {
        this.window.setDimAmount(dim);
        return (T) this;
    }

    public T setGravity(int gravity) {
        this.window.setGravity(gravity);
        return (T) this;
    }

    public T setPosition(int x, int y) {
        // x and y are window offsets whose direction depends on the gravity set through
        // setGravity.
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        attributes.x = x;
        attributes.y = y;
        this.window.setAttributes(attributes);
        return (T) this;
    }

    public T setPadding(int left, int top, int right, int bottom) {
        this.window.getDecorView().setPadding(left, top, right, bottom);
        return (T) this;
    }

    public T setRotation(float rotation) {
        this.contentView.setRotation(rotation);
        return (T) this;
    }

    public T setSize(int width, int height) {
        // width and height take pixel sizes or the WindowManager.LayoutParams MATCH_PARENT and
        // WRAP_CONTENT constants.
        WindowManager.LayoutParams params = this.window.getAttributes();
        params.width = width;
        params.height = height;
        this.window.setAttributes(params);
        return (T) this;
    }

    public T setWindowType(int type) {
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        attributes.type = type;
        this.window.setAttributes(attributes);
        return (T) this;
    }

    /**
     * Skips every check in show: owner state, whether the dialog is already showing, and the
     * current thread.
     */
    public void showImmediately() {
        this.dialog.show();
    }

    /**
     * The Dialog that BaseDialog actually shows. Lifecycle overrides report to the single internal
     * listener, and key events consult the owner's hooks before Dialog's defaults.
     */
    public static class ListenerDialog extends Dialog {
        private final DialogListener listener;

        private final BaseDialog<?> owner;

        public ListenerDialog(BaseDialog<?> owner, DialogListener listener, @NonNull Context context, int themeResId) {
            super(context, themeResId);
            this.listener = listener;
            this.owner = owner;
            // These occupy Dialog's single cancel, dismiss and show listener slots. Setting
            // another listener on the dialog directly would replace one of them and stop that
            // event from reaching BaseDialog and its listeners.
            setOnCancelListener(dialog -> listener.onCancel());
            setOnDismissListener(dialog -> listener.onDismiss());
            setOnShowListener((dialog) -> listener.onShow());
        }

        @Override
        public void onAttachedToWindow() {
            this.listener.onAttachedToWindow();
        }

        @Override
        public void onBackPressed() {
            // super runs first, and it cancels the dialog when it is cancelable. So onCancel
            // reaches listeners before onBackPressed does.
            super.onBackPressed();
            this.listener.onBackPressed();
        }

        @Override
        public void onContentChanged() {
            this.listener.onContentChanged();
        }

        @Override
        public void onCreate(Bundle bundle) {
            this.listener.onCreate(bundle);
        }

        @Override
        public void onDetachedFromWindow() {
            this.listener.onDetachedFromWindow();
        }

        @Override
        public boolean onKeyDown(int i, @NonNull KeyEvent keyEvent) {
            // Short-circuits, so Dialog's own handling runs only when the owner hook returns
            // false.
            return this.owner.onKeyDown(i, keyEvent) || super.onKeyDown(i, keyEvent);
        }

        @Override
        public boolean onKeyLongPress(int i, @NonNull KeyEvent keyEvent) {
            return this.owner.onKeyLongPress(i, keyEvent) || super.onKeyLongPress(i, keyEvent);
        }

        @Override
        public boolean onKeyMultiple(int i, int i2, @NonNull KeyEvent keyEvent) {
            return this.owner.onKeyMultiple(i, i2, keyEvent) || super.onKeyMultiple(i, i2, keyEvent);
        }

        @Override
        public boolean onKeyUp(int i, @NonNull KeyEvent keyEvent) {
            return this.owner.onKeyUp(i, keyEvent) || super.onKeyUp(i, keyEvent);
        }

        @Override
        public void onStart() {
            // super runs first, so listeners see onStart after Dialog has done its own start work;
            // the same order applies to onStop.
            super.onStart();
            this.listener.onStart();
        }

        @Override
        public void onStop() {
            super.onStop();
            this.listener.onStop();
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            this.listener.onWindowFocusChanged(hasFocus);
        }
    }
}
