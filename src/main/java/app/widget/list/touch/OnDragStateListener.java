/*
 * Callbacks signalling when a drag starts, ends normally or is cancelled.
 */
package app.widget.list.touch;

public interface OnDragStateListener {
    void onDragStart();
    
    void onDragEnd();
    
    void onDragCancel();
}
