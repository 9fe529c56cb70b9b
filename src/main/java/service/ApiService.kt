package service

import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app market: the maker's other apps, one page at a time, filtered by name.
 */
interface ApiService {
    /**
     * The map is sent as the request body. Its value type allows null entries.
     */
    @POST("/api/v1/admin/app/market/queryPage")
    suspend fun queryPage(@Body params: HashMap<String, Any?>): NetDataResponse<MutableList<AdminParams>>
}
