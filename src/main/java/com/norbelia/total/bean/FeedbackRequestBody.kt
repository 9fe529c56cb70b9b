package com.norbelia.total.bean

import com.google.gson.annotations.SerializedName

/**
 * Body of feedback/commit/v2; devices lists the uploaded files as {key, isVideo}.
 */
data class FeedbackRequestBody(
    @SerializedName("package_name") val packageName: String,
    val content: String,
    @SerializedName("contact_content") val contactContent: String?,
    @SerializedName("app_name") val appName: String,
    val model: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("android_version") val androidVersion: String,
    @SerializedName("device_unique_id") val deviceUniqueId: String,
    val category: String,
    val channel: String?,
    val devices: List<Map<String, Any>>,
)
