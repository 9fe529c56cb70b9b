package com.norbelia.total.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norbelia.total.bean.WithdrawHistory
import repository.WithdrawRepository

class WithdrawHistoryPagingSource(private val userService: WithdrawRepository) :
    PagingSource<Int, WithdrawHistory>() {
    override fun getRefreshKey(state: PagingState<Int, WithdrawHistory>): Int? {
        // The page around the anchor item: one after its previous page, or one before its next.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WithdrawHistory> {
        // Pages are 1-based; a null key on the first load or after a refresh without an anchor
        // starts at page 1.
        val currentPage: Int = params.key ?: 1
        return try {
            val response =
                userService.getWithdrawHistory(
                    currentPage,
                )
            LoadResult.Page(
                data = response.data.list,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                // has_more is a numeric flag; any non-zero value means another page exists
                nextKey = if (response.data.has_more != 0) {
                    currentPage + 1
                } else null

            )
        } catch (e: Exception) {
            // Any exception, including a missing list in the response, becomes an error state
            // instead of crashing the pager.
            return LoadResult.Error(e)
        }
    }
}
