/*
 * Runnable that shows the wrapped BaseDialog's Dialog, skipping the owner and already-showing
 * checks that show performs.
 */
package app.widget.dialog;

public final class ShowDialogTask implements Runnable {
    public final BaseDialog dialog;

    @Override
    public final void run() {
        dialog.dialog.show();
    }

    public ShowDialogTask(BaseDialog dialog) {
        this.dialog = dialog;
    }
}
