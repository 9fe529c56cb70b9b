/*
 * Builds a paged stream of withdrawal history. The Pager creates a fresh
 * WithdrawHistoryPagingSource from the withdraw repository whenever paging needs one. The flow is
 * cached in viewModelScope so collectors share already loaded pages.
 */
package com.norbelia.total.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.norbelia.total.pagesource.WithdrawHistoryPagingSource
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.IntegralRepository
import repository.WithdrawRepository

class AGWithdrawHistoryViewModel(
    private val mAGIntegralRepository: IntegralRepository,
    val mAGWithdrawRepository: WithdrawRepository,
) : BaseNetViewModel() {

    /**
     * Loads pages of 20 items with no placeholders. At most 100 items stay in memory, so older
     * pages are dropped once five full pages are held.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            maxSize = 100,
        ),
        pagingSourceFactory = { WithdrawHistoryPagingSource(mAGWithdrawRepository) },
    ).flow.cachedIn(viewModelScope)
}
