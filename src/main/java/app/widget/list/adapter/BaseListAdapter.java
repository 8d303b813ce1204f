/*
 * Feeds an adapter view from a list of items. Subclasses supply an ItemBinder for each new row,
 * and getView caches that binder on the row view and rebinds it for every position it shows. The
 * adapter keeps one item list for its whole life, and replacement copies into that list instead of
 * swapping the reference.
 */
package app.widget.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    
    /**
     * 用于在条目View上保存ItemBinder的tag key
     */
    private final static int VIEW_TAG_KEY = 1098237452;
    
    public Context context;
    
    private final List<T> items;
    
    public BaseListAdapter(@NonNull Context context) {
        Objects.requireNonNull(context, "context can't be null");
        this.context = context;
        this.items = new ArrayList<>();
    }
    
    public BaseListAdapter(@NonNull Context context, @NonNull List<T> list) {
        Objects.requireNonNull(context, "context can't be null");
        Objects.requireNonNull(list, "items can't be null");
        this.context = context;
        // The given list is kept as is, not copied, so changes made through either reference are
        // seen by the adapter.
        this.items = list;
    }
    
    @NonNull
    public List<T> getItems() {
        return items;
    }
    
    /**
     * 替换数据并刷新列表
     */
    public void setItems(@NonNull List<T> list) {
        replaceItems(list);
        notifyDataSetChanged();
    }
    
    /**
     * 替换数据，不刷新列表
     */
    public void replaceItems(@NonNull List<T> list) {
        Objects.requireNonNull(list, "items can't be null");
        // Same list: clearing it first would empty the source before addAll, which would leave the
        // adapter with no items.
        if (list == items) {
            return;
        }
        items.clear();
        items.addAll(list);
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
    
    @Override
    public T getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay tied to an item when the data changes.
        return position;
    }
    
    public abstract ItemBinder<T> createHolder(int position);
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBinder<T> holder;
        View view;
        if (convertView == null) {
            holder = createHolder(position);
            view = holder.createView();
            view.setTag(VIEW_TAG_KEY, holder);
        } else {
            view = convertView;
            //noinspection unchecked
            holder = (ItemBinder<T>) view.getTag(VIEW_TAG_KEY);
        }
        holder.bind(getItem(position), position);
        return view;
    }
}
