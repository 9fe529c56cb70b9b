/*
 * Declares form-encoded Retrofit calls for phone login, SMS sending, logout and mobile deletion.
 * Each sends its arguments as form fields and resumes with a plain response. Unlike the other
 * endpoint interfaces, these paths have no leading slash, so Retrofit appends them to the base
 * URL's path instead of resolving them from the host root.
 */
package app.api;

import com.norbelia.total.bean.NetResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MobileUserApi {
    @FormUrlEncoded
    @POST("api/v1/user/mobile/login")
    Object login(@Field("phone") String phone,
                 @Field("device_unique_id") String deviceUniqueId,
                 @Field("code") String code,
                 @Field("area_code") int areaCode,
                 @Field("package_name") String packageName,
                 Continuation<? super NetResponse> completion);

    /**
     * The field order here differs from login: package_name comes before device_unique_id, so
     * positional arguments must follow this declaration.
     */
    @FormUrlEncoded
    @POST("api/v1/sms/sendSms")
    Object sendSms(@Field("phone") String phone,
                   @Field("package_name") String packageName,
                   @Field("device_unique_id") String deviceUniqueId,
                   @Field("area_code") int areaCode,
                   Continuation<? super NetResponse> completion);

    @FormUrlEncoded
    @POST("api/v1/user/mobile/delete")
    Object deleteMobile(@Field("phone") String phone,
                        @Field("package_name") String packageName,
                        Continuation<? super NetResponse> completion);

    @FormUrlEncoded
    @POST("api/v1/user/mobile/logout")
    Object logout(@Field("phone") String phone,
                  @Field("device_unique_id") String deviceUniqueId,
                  @Field("package_name") String packageName,
                  @Field("area_code") int areaCode,
                  Continuation<? super NetResponse> completion);
}
