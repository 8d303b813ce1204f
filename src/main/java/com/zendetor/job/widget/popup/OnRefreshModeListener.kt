package com.zendetor.job.widget.popup

/**
 * Reports the refresh option chosen in RefreshModePopup (REFRESH_AUTO or REFRESH_NOW).
 */
interface OnRefreshModeListener {
    fun onRefreshMode(type: Int)
}
