/*
 * Suspending pass-throughs to QiniuApi that fetch an upload token for a bucket, delete an uploaded
 * file by bucket and key, and submit the feedback body. Every response is returned as received.
 */
package repository

import app.api.QiniuApi
import com.norbelia.total.bean.FeedbackRequestBody
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.UserQiniuToken

class FeedbackRepository(private val api: QiniuApi) {

    /**
     * Removes an uploaded file from the bucket.
     */
    suspend fun deleteFile(bucket: String, key: String): NetResponse =
        api.deleteFile(bucket, key)

    suspend fun submitFeedback(body: FeedbackRequestBody): NetResponse =
        api.commitFeedback(body)

    /**
     * The token is requested per bucket, and this class caches nothing.
     */
    suspend fun fetchUploadToken(bucket: String): NetDataResponse<UserQiniuToken> =
        api.getUpToken(bucket)
}
