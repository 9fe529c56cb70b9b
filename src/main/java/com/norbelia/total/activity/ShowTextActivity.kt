package com.norbelia.total.activity

import android.os.Bundle
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.databinding.ActivityShowTextBinding
import com.norbelia.total.utils.ToolbarUtils

/**
 * Shows a long text (policy, agreement) under a title, as AppRouter.openShowText passes them:
 * the title in "sub_text", the text in "text".
 */
class ShowTextActivity : AGBaseActivity() {

    lateinit var binding: ActivityShowTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing title gives an empty toolbar title. A missing text leaves the content empty.
        // Neither one fails.
        ToolbarUtils.applyToolbar(this, intent.getStringExtra("sub_text") ?: "", binding.showTextToolbar)
        binding.showTextContent.text = intent.getStringExtra("text")
    }
}
