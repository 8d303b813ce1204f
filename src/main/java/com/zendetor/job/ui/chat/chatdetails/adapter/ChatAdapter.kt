/*
 * Declares a chat adapter holding the other user's avatar and display name.
 */
package com.zendetor.job.ui.chat.chatdetails.adapter

class ChatAdapter(
    private val mToImUserAvatar: String,
    private val mToImUserName: String
)
