package com.norbelia.video.player

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.ui.PlayerActivityListener
import app.ui.click
import app.ui.find
import app.ui.node
import com.google.android.exoplayer2.ui.PlayerView
import com.tencent.mmkv.MMKV
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerActivityTest.PlayerGraphApp::class)
class PlayerActivityTest {

    /**
     * Stands for MyApp, whose Hilt graph joins the build with the core: it gives the player screen
     * the activity component its Hilt base asks for, and that component injects nothing. MMKV
     * starts as the app's start does it.
     */
    class PlayerGraphApp : Application(), GeneratedComponentManager<Any> {
        private val activityComponent = object : ActivityComponent, PlayerActivityListener {
            override fun injectPlayerActivity(activity: PlayerActivity) {}
        }
        private val retainedComponent = object : ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint {
            override fun activityComponentBuilder() = object : ActivityComponentBuilder {
                override fun activity(activity: Activity) = this
                override fun build() = activityComponent
            }
        }

        override fun onCreate() {
            super.onCreate()
            MMKV.initialize(this)
        }

        override fun generatedComponent(): Any =
            object : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
                override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { retainedComponent }
            }
    }

    // The typed stream address goes to the app's ExoPlayer view when 播放 is pressed.
    @Test
    fun playsTheTypedStreamAddress() {
        BackendServer.start()
        val address = "${System.getProperty("backend.url")}live/stream.mp4"
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()

        val field = node(activity) { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(address))
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "播放")
        shadowOf(Looper.getMainLooper()).idle()

        val player = find(activity.window.decorView, PlayerView::class.java)!!.player!!
        assertEquals(Uri.parse(address), player.currentMediaItem!!.localConfiguration!!.uri)
    }
}
