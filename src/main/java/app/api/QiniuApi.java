/*
 * Declares Retrofit calls that fetch an upload token for a bucket, delete a stored file by bucket
 * and key, and submit feedback.
 */
package app.api;

import com.norbelia.total.bean.FeedbackRequestBody;
import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetResponse;
import com.norbelia.total.bean.UserQiniuToken;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QiniuApi {
    @GET("/api/v1/admin/app/getUpToken")
    Object getUpToken(@Query("bucket") String bucket, Continuation<? super NetDataResponse<UserQiniuToken>> completion);

    /**
     * The FormUrlEncoded annotation makes Retrofit put bucket and key in a form body, not in the
     * URL.
     */
    @FormUrlEncoded
    @POST("/api/v1/admin/app/qiniu/deleteFile")
    Object deleteFile(@Field("bucket") String bucket, @Field("key") String key, Continuation<? super NetResponse> completion);

    /**
     * The configured converter serializes the feedback object into the JSON body named by the
     * static header.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/v1/admin/app/feedback/commit/v2")
    Object commitFeedback(@Body FeedbackRequestBody body, Continuation<? super NetResponse> completion);
}
