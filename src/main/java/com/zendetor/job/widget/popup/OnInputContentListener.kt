/*
 * Callback that hands the entered text content to its implementer.
 */
package com.zendetor.job.widget.popup

interface OnInputContentListener {
    fun onInputContent(content: String)
}
