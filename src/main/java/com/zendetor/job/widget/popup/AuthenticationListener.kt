package com.zendetor.job.widget.popup

/**
 * Called when the user chooses to authenticate now.
 */
interface AuthenticationListener {
    fun instantlyAuthentication()
}
