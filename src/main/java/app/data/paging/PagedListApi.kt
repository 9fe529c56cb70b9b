package app.data.paging

class PagedListApi(private val myAPi: ApiService) {

    /**
     * Passes name, page and size as request parameters; a null name is still put into the map.
     */
    suspend fun queryPage(name: String?, page: Int, size: Int): ApiObjResponse<PageList<AdjustShelfOTMBean>> =
        myAPi.request(HashMap<String, Any?>().apply {
            put("name", name)
            put("page", page)
            put("size", size)
        })

}
