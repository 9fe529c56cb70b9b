/*
 * Wraps ApiService.queryPage, packing the name filter and the page number and size into the
 * request map the service expects.
 */
package app.data.paging

import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.NetDataResponse
import service.ApiService

class PagedListApi(private val apiService: ApiService) {

    suspend fun queryPage(name: String?, page: Int, size: Int): NetDataResponse<MutableList<AdminParams>> =
        apiService.queryPage(HashMap<String, Any?>().apply {
            put("name", name)
            put("page", page)
            put("size", size)
        })

}
