/*
 * Asks whether an item may move between two positions and reports the move.
 */
package app.widget.list.touch;

public interface OnItemMoveListener {
    boolean canItemMove(int fromPosition, int toPosition);

    void onItemMove(int fromPosition, int toPosition);
}
