package com.norbelia.total.bean

/**
 * A file uploaded for a feedback: its key in the bucket and whether it is a video.
 */
data class FeedbackFilesType(val isVideo: Boolean, val qiniuKey: String)
