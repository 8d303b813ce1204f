package app.binding.page

import androidx.viewbinding.ViewBinding

interface ViewBindingPage<B : ViewBinding> {
    /**
     * Binding class whose static inflate creates this page's views.
     */
    val viewBindingClass: Class<B>
}
