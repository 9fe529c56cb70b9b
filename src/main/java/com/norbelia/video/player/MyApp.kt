package com.norbelia.video.player

import android.app.Application
import app.launch.LoginLauncher
import app.ui.AppReadyListener
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application. It owns the application component that HiltComponents builds; the Hilt
 * activities, their view-model factories and the entry points reach the graph through it.
 */
class MyApp : Application(), GeneratedComponentManager<Any> {

    /**
     * Hilt's manager builds the component once, on the first generatedComponent call, and then
     * returns that same one.
     */
    private val componentManager = ApplicationComponentManager {
        HiltComponents.newBuilder().applicationModule(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as AppReadyListener).onAppCreated(this)
        super.onCreate()
        // After super.onCreate, so the application is fully set up when the launcher is
        // initialised.
        LoginLauncher.init(this)
    }
}
