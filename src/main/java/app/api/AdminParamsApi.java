/*
 * Declares a Retrofit endpoint that fetches admin parameters for a package name. The trailing
 * Continuation makes it a Kotlin suspend call.
 */
package app.api;

import com.norbelia.total.bean.AdminParams;
import com.norbelia.total.bean.NetDataResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdminParamsApi {
    @GET("/api/v1/admin/app/admin/params")
    Object getAdminParams(@Query("package_name") String packageName, Continuation<? super NetDataResponse<AdminParams>> completion);
}
