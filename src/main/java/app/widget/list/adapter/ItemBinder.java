/*
 * Row contract: createView builds the view once, and bind fills it for each item.
 */
package app.widget.list.adapter;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemBinder<T> {
    @NonNull
    View createView();

    void bind(@NonNull T entity, int position);
}
