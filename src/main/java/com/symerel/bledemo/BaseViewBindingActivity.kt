/*
 * Gives subclasses a hook that runs right after the base onCreate, before they set a content view.
 */
package com.symerel.bledemo

import android.annotation.SuppressLint
import android.os.Bundle

@SuppressLint("Registered")
abstract class BaseViewBindingActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeSetContentView(savedInstanceState)
    }

    /**
     * 在[super.onCreate]之后调用
     */
    open fun beforeSetContentView(savedInstanceState: Bundle?) {}
}
