package com.zendetor.job.widget.popup

/**
 * How an interview takes place: in person or by video call.
 */
enum class InterviewType {
    offline,
    video
}
