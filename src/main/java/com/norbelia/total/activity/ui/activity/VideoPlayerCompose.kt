/*
 * Plays a video URI through an ExoPlayer shown in a PlayerView embedded in Compose. One player is
 * remembered for the composition, paused and resumed by a lifecycle observer on the host's
 * lifecycle, and released when the effect is disposed. The view's update block swaps in a new
 * media item only when the URI differs from the current one.
 */
package com.norbelia.total.activity.ui.activity

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

@Composable
fun VideoPlayerCompose(
    modifier: Modifier,
    videoUri: Uri
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered so recomposition reuses one player instead of building a new one each time.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build()
    }

    val lifecycleObserver = rememberUpdatedState(createLifecycleObserver(exoPlayer = exoPlayer))

    // Registers the observer when the effect starts; leaving composition removes it and releases
    // the player.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(lifecycleObserver.value)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver.value)
            // Frees the player's resources, after which it cannot play again.
            exoPlayer.release()
        }
    }

    AndroidView(factory = {
        PlayerView(it).apply {
            // Full width, with height following the video view's content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Binding the player lets the view render its frames and controls.
            player = exoPlayer
        }
    }, modifier = modifier, update = {
        with(exoPlayer) {
            // The update block runs again on recomposition; only a new address resets the item
            // and restarts preparation.
            if (currentMediaItem?.localConfiguration?.uri != videoUri) {
                this.setMediaItem(MediaItem.fromUri(videoUri))
                prepare()
                // Starts playback as soon as preparation completes.
                playWhenReady = true
            }
        }
    })

}


/**
 * Keeps playback tied to the host: after ON_PAUSE playWhenReady becomes false, and after ON_RESUME
 * it becomes true again.
 */
@Composable
fun createLifecycleObserver(exoPlayer: ExoPlayer): LifecycleObserver = rememberUpdatedState(
    object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            exoPlayer.playWhenReady = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            exoPlayer.playWhenReady = true
        }
    }
).value
