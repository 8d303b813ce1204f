package app.widget.dialog;

import android.os.Bundle;

/**
 * Receives every lifecycle step of a BaseDialog's dialog: creation, showing, focus, window
 * attachment, back press, cancel and dismissal.
 */
public interface DialogListener {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onStop();

    void onShow();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onContentChanged();

    void onWindowFocusChanged(boolean hasFocus);

    void onBackPressed();

    void onCancel();

    void onDismiss();
}
