/*
 * Base view model that is also a lifecycle observer: setContext wraps the page's context in a
 * WeakReference, and bindLifecycle registers this model on whatever Lifecycle the page passes.
 */
package com.symerel.bledemo

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * 页面的 ViewModel：页面重建后由页面重新设置 context 与 lifecycle
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {
    /** 弱引用，ViewModel 比页面活得久 */
    private var contextRef: WeakReference<Context>? = null

    fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

    /**
     * 观察页面的生命周期；页面销毁时 Lifecycle 自己移除观察者
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}
