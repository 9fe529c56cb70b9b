/*
 * Declares one Retrofit GET that fetches WeChat and QQ contact data for a package name and resumes
 * through the Continuation.
 */
package app.api;

import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.QQWechat;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WechatQQApi {
    @GET("/api/v1/admin/app/contact/getWechatAndQQ")
    Object getWechatAndQQ(@Query("package_name") String packageName, Continuation<? super NetDataResponse<QQWechat>> completion);
}
