package com.norbelia.video.player

import android.app.Activity
import android.os.Bundle
import app.launch.LoginLauncher

/**
 * The launcher entry: hands the splash the main activity to open after it, and closes.
 */
class LauncherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash gets MainActivity's class and opens it when it is done; this activity shows
        // nothing itself.
        LoginLauncher.startSplashActivity(this, MainActivity::class.java)
    }
}
