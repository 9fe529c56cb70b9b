package com.norbelia.video.player

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.ui.PlayerActivityListener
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
        clickable(activity, "播放")
        shadowOf(Looper.getMainLooper()).idle()

        val player = find(activity.window.decorView, PlayerView::class.java)!!.player!!
        assertEquals(Uri.parse(address), player.currentMediaItem!!.localConfiguration!!.uri)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun node(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val root = find(activity.window.decorView, ViewRootForTest::class.java)!!
        return nodes(root.semanticsOwner.rootSemanticsNode).first(match)
    }

    // The merged node that holds both the click action and the label.
    private fun clickable(activity: Activity, label: String) {
        node(activity) {
            it.config.contains(SemanticsActions.OnClick) &&
                it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == label
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
