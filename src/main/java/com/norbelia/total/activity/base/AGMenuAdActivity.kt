/*
 * Switches the bar mode to a white action bar and hands options-menu creation, item clicks and
 * visibility updates to LoginLauncher, passing it the activity and menu.
 */
package com.norbelia.total.activity.base

import android.view.Menu
import android.view.MenuItem
import app.launch.LoginLauncher
import com.norbelia.total.bean.ActionBarAndStatusBar

open class AGMenuAdActivity : AGMainActivity() {


    /**
     * AGBaseActivity reads this in onCreate and onStart, so the choice sets the theme before the
     * window exists.
     */
    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.WhiteActionBar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        LoginLauncher.addMenuItems(this, menu)
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LoginLauncher.onMenuItemClick(item, this)
        return false
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        LoginLauncher.updateMenuVisibility(menu)
        return false
    }
}
