/*
 * A full-screen activity whose only content is the ActivityFullBinding layout, which the lambda
 * given to AGBaseBindingActivity inflates.
 */
package com.norbelia.total.activity

import com.norbelia.total.activity.base.AGBaseBindingActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityFullBinding

class FullActivity : AGBaseBindingActivity<ActivityFullBinding>({ layoutInflater ->
    ActivityFullBinding.inflate(layoutInflater)
}) {

    override fun getActionBarMode(): ActionBarAndStatusBar =
        ActionBarAndStatusBar.FullScreen
}
