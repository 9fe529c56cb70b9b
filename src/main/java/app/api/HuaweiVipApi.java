package app.api;

import com.norbelia.total.bean.HuaweiOneDayVip;
import com.norbelia.total.bean.NetDataResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;

public interface HuaweiVipApi {
    /**
     * POST with no parameters at all, so Retrofit sends an empty request body.
     */
    @POST("/api/v1/admin/app/huawei/isGetOneDayVip")
    Object isGetOneDayVip(Continuation<? super NetDataResponse<HuaweiOneDayVip>> completion);
}
