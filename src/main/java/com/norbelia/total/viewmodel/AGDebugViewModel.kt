package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel

import v3.DebugRepository

/**
 * 调试 ViewModel（扩展 BaseNetViewModel）
 */
class AGDebugViewModel(
    private val mRepository: DebugRepository
) : BaseNetViewModel()
