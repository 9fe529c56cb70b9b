/*
 * Sets ShareVipComposables.screenLambda as its whole Compose content, with no views of its own and
 * no extras read.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分享得会员: the page of ShareVipComposables, opened from VipOpenActivity.
 */
@AndroidEntryPoint
class AGShareGetVipActivity : Hilt_AGShareGetVipActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ShareVipComposables.screenLambda()
        }
    }
}
