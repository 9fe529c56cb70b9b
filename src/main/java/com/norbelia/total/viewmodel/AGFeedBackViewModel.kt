/*
 * Runs feedback network calls through the repository and reports each outcome to callbacks
 * supplied by the caller. Each public method wraps one repository call in launchNetRequest from
 * the base class. On error, the first error argument is dropped and only the message reaches
 * onFailed. Submitting builds a request body from the caller's fields, the app channel and one
 * small map per attached file.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.FeedbackFilesType
import com.norbelia.total.bean.FeedbackRequestBody
import com.norbelia.total.utils.AppInfoUtils
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.FeedbackRepository

class AGFeedBackViewModel(
    val repository: FeedbackRepository
) : BaseNetViewModel() {

    private val TAG = "AGFeedBackViewModel"

    /**
     * Deletes an uploaded file; only completion is passed to onSuccess.
     */
    fun deleteFile(
        bucket: String,
        key: String,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit
    ) {
        // An error's first argument is ignored, so callers only see the message text.
        launchNetRequest(
            request = { repository.deleteFile(bucket, key) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    fun submitFeedback(
        packageName: String,
        content: String,
        contact: String,
        appName: String,
        model: String,
        appVersion: String,
        androidVersion: String,
        deviceUniqueId: String,
        category: String,
        files: List<FeedbackFilesType>,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit
    ) {
        // An empty contact is sent as null
        val contactContent = contact.takeIf { it.isNotEmpty() }
        // The channel comes from AppInfoUtils at submit time, not from the caller.
        val channel = AppInfoUtils.getChannel()
        // Each attached file becomes a map holding its stored key and video flag, sent as devices.
        // An empty files list yields an empty list.
        var filesMap =  files.map {

         mapOf(

                "key" to it.qiniuKey,

                "isVideo" to it.isVideo,



                )


        }

        val feedbackRequestBody = FeedbackRequestBody(
            packageName = packageName,
            content = content,
            contactContent = contactContent,
            appName = appName,
            model = model,
            appVersion = appVersion,
            androidVersion = androidVersion,
            deviceUniqueId = deviceUniqueId,
            category = category,
            channel = channel,
            devices = filesMap,
        )

        // The whole body is logged before the request is launched.
        DebugLogger.debugTagged(TAG, "requestBody = $feedbackRequestBody")
        launchNetRequest(
            request = { repository.submitFeedback(feedbackRequestBody) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    fun fetchUploadToken(bucket: String,     onSuccess: (String) -> Unit,
                         onFailed: (String) -> Unit) {



        // Only the uptoken string inside the response data is passed to onSuccess. The rest of the
        // response is dropped.
        launchNetRequest(
            request = { repository.fetchUploadToken(bucket) },
            onSuccess = {

                onSuccess(it.data.uptoken)
            },
            onError = { _, msg ->

                onFailed(msg)
            }
        )

    }


}
