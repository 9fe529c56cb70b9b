/*
 * Declares one Retrofit POST that sends a HashMap as the request body, serialized by the
 * configured converter, and resumes with a plain response.
 */
package app.api;

import com.norbelia.total.bean.NetResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogsApi {
    @POST("/api/v1/admin/logsV2")
    Object uploadLogs(@Body HashMap<String, Object> map, Continuation<? super NetResponse> completion);
}
