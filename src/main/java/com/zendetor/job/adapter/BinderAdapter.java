package com.zendetor.job.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * The list adapter of the app: one item binder per bean class (addItemBinder), with the load-more
 * module for paged lists (getLoadMoreModule).
 */
public class BinderAdapter extends BaseBinderAdapter implements LoadMoreModule {
}
