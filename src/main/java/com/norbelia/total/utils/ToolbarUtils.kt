/*
 * Installs a Toolbar as an activity's support action bar, sets its title, and can show an up
 * button that triggers the activity's back handling. Both setup functions end in applyToolbar: one
 * resolves a string resource for the title, and the other passes an empty title.
 */
package com.norbelia.total.utils

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

object ToolbarUtils {
    fun setupToolbar(
        activity: AppCompatActivity,
        titleRes: Int,
        toolBar: Toolbar,
        showBack: Boolean = true
    ) {
        val title = activity.getString(titleRes)
        applyToolbar(activity, title, toolBar, showBack)
    }

    fun setupToolbarWithoutTitle(
        activity: AppCompatActivity, toolBar: Toolbar,
        showBack: Boolean,
    ) {
        val emptyTitle = ""
        applyToolbar(activity, emptyTitle, toolBar, showBack)
    }

    fun applyToolbar(
        activity: AppCompatActivity, title: String, toolBar: Toolbar, showBack: Boolean = true
    ) {
        // An empty title leaves the toolbar's existing title in place, which is what
        // setupToolbarWithoutTitle relies on.
        if (!TextUtils.isEmpty(title)) {
            toolBar.title = title
        }
        // supportActionBar refers to this toolbar only after this call, so the up-button flags
        // below must come after it.
        activity.setSupportActionBar(toolBar)
        if (showBack) {
            activity.supportActionBar?.setHomeButtonEnabled(true)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolBar.setNavigationOnClickListener { v -> onNavigationClick(activity, v) }
        } else {
            // With showBack false, the home button is disabled and no navigation listener is
            // attached here.
            activity.supportActionBar?.setHomeButtonEnabled(false)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * 当[Toolbar]左部图标被点击时，通常是返回功能。
     *
     * @param v 被点击的View
     */
    private fun onNavigationClick(activity: AppCompatActivity, v: View) {
        activity.onBackPressed()
    }
}
