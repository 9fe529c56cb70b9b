package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel

import repository.DebugRepository

/**
 * 调试 ViewModel（扩展 BaseNetViewModel）
 */
class AGDebugViewModel(
    private val mRepository: DebugRepository
) : BaseNetViewModel()
