/*
 * Builds the binding by calling the binding class's static inflate(LayoutInflater, ViewGroup,
 * Boolean) through reflection, passing false so the view isn't attached to container.
 */
package com.symerel.bledemo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.page.ViewBindingPage

/**
 * 通过反射调用inflate创建viewBinding的Fragment
 */
abstract class BaseViewBindingFragment<B: ViewBinding>: Fragment(), ViewBindingPage<B> {
    lateinit var binding : B
    /**
     * Lets callers check whether onCreateView has set binding before they read it.
     */
    val isBindingInflated : Boolean
        get() = ::binding.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            @Suppress("UNCHECKED_CAST")
            binding = viewBindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, container, false) as B
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return binding.root
    }
}
