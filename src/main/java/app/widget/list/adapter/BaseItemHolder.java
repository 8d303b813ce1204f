/*
 * Base for list item holders: inflates one layout at construction and hands that same view to the
 * adapter each time, with a helper to look up child views inside it.
 */
package app.widget.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class BaseItemHolder<T> implements ItemBinder<T> {
    public final View itemView;

    public BaseItemHolder(@NonNull Context context, @LayoutRes int layoutResId) {
        itemView = View.inflate(context, layoutResId, null);
    }

    @Override
    @NonNull
    public View createView() {
        return itemView;
    }

    public <V extends View> V findView(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
