/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), a library not served here.
 *
 * A popup is a full-window FrameLayout shown in a translucent Dialog over the activity. On first
 * show it inflates getImplLayoutId() as its only child (getPopupContentView() and
 * getPopupImplView() both return that view), then calls onCreate(). A tap on the shade around the
 * content and the back key call dismiss() when the options allow it. A popup given a view to attach
 * to is placed above or below that view. The popup is a LifecycleOwner: started while shown,
 * stopped when dismissed, destroyed with its activity (or on dismiss with isDestroyOnDismiss).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** Options from XPopup.Builder; a popup shown without the builder gets the defaults. */
    public PopupInfo popupInfo;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroy();
                }
            });
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout of the popup's content; 0 when the popup builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content of a popup without a layout id; the built-in popups build theirs here. */
    protected View onCreateImplView() {
        return new View(getContext());
    }

    /** Where the content sits in the window when it is not attached to a view. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Called once, after the content view is in place. */
    protected void onCreate() {
    }

    /** Called each time the popup has gone. */
    protected void onDismiss() {
    }

    /** Largest width of the content in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public View getPopupImplView() {
        return getPopupContentView();
    }

    /** The decor view of the window the popup shows in (the popup itself before it first shows). */
    public View getWindowDecorView() {
        return dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : this;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            createContent();
        }
        if (dialog == null) {
            createDialog();
        }
        showing = true;
        dialog.show();
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void createContent() {
        int layoutId = getImplLayoutId();
        View content = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                : onCreateImplView();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params
                : new LayoutParams(params != null ? params.width : LayoutParams.WRAP_CONTENT,
                params != null ? params.height : LayoutParams.WRAP_CONTENT);
        if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = getPopupGravity();
        }
        // The content takes its own taps, so only taps on the shade reach this view.
        content.setClickable(true);
        addView(content, lp);
        // A popup attached to a view has no shade.
        if (popupInfo.atView == null) {
            setBackgroundColor(SHADOW_COLOR);
        }
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        created = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
    }

    private void createDialog() {
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        // The back key goes through dismiss(), so subclasses that override it are asked too.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        });
        dialog.setOnDismissListener(d -> {
            showing = false;
            if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
            onDismiss();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onDismiss(this);
            }
            if (popupInfo.isDestroyOnDismiss) {
                destroy();
            }
        });
    }

    private void destroy() {
        if (dialog != null && dialog.isShowing()) {
            showing = false;
            dialog.dismiss();
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        boolean tooWide = maxWidth > 0 && width > maxWidth;
        boolean tooHigh = maxHeight > 0 && height > maxHeight;
        if (tooWide || tooHigh) {
            int available = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
            int limit = maxHeight > 0 ? Math.min(maxHeight, available) : available;
            content.measure(MeasureSpec.makeMeasureSpec(tooWide ? maxWidth : width, MeasureSpec.EXACTLY),
                    tooHigh ? MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null) {
            return;
        }
        // An attached popup goes above or below its view, centred on it or from its left edge.
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        getLocationOnScreen(selfAt);
        int anchorX = anchorAt[0] - selfAt[0];
        int anchorY = anchorAt[1] - selfAt[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = clamp(popupInfo.isCenterHorizontal ? anchorX + anchor.getWidth() / 2 - w / 2 : anchorX,
                getWidth() - w);
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && anchorY + anchor.getHeight() + h > getHeight());
        int y = clamp(above ? anchorY - h : anchorY + anchor.getHeight(), getHeight() - h);
        content.layout(x, y, x + w, y + h);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
