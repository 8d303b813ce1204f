/*
 * Callback handed a RecyclerView view holder when an item is cleared.
 */
package app.widget.list.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClearListener {
    void onItemClear(RecyclerView.ViewHolder holder);
}
