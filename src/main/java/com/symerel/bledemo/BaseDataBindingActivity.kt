/*
 * Creates the page's view model in onCreate from the class the subclass names, then gives it this
 * activity and its lifecycle; viewModel can't be read before then.
 */
package com.symerel.bledemo

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

@SuppressLint("Registered")
abstract class BaseDataBindingActivity<VM: BaseViewModel, B : ViewBinding>: BaseViewBindingActivity(), ViewModelPage<VM> {
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[viewModelClass]
        viewModel.setContext(this)
        viewModel.bindLifecycle(lifecycle)
    }

}
