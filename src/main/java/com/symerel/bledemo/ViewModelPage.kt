/*
 * Lets a page name the view model class that BaseDataBindingActivity requests from
 * ViewModelProvider.
 */
package com.symerel.bledemo

interface ViewModelPage<VM: BaseViewModel> {
    val viewModelClass: Class<VM>
}
