/*
 * Shows a single-line address field, a play button and, once play is pressed, a player below them.
 * The typed text and the chosen stream are remembered Compose state, so both survive
 * recomposition. The player composable receives the parsed Uri, and pressing play again with new
 * text swaps in a new Uri.
 */
package com.norbelia.video.player

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.activity.ui.activity.VideoPlayerCompose
import ui.ThemeHost

/**
 * 网络串流: plays the stream address typed in, with the app's ExoPlayer composable.
 */
class PlayerActivity : HiltPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemeHost {
                // Updated on every keystroke through onValueChange, but nothing plays until the
                // button copies it into stream.
                var address by remember { mutableStateOf("") }
                // Null until the play button is pressed; a new address replaces the playing one.
                var stream by remember { mutableStateOf<Uri?>(null) }
                Column(modifier = Modifier.fillMaxSize()) {
                    TextField(
                        value = address,
                        onValueChange = { address = it },
                        label = { Text(stringResource(R.string.stream_address)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(8.dp)
                    )
                    // Leading and trailing spaces are removed first, and Uri.parse does no
                    // validation, so any remaining text becomes the stream Uri.
                    Button(onClick = { stream = Uri.parse(address.trim()) }, modifier = Modifier.padding(8.dp)) {
                        Text(stringResource(R.string.play))
                    }
                    // Composed only while stream is non-null, and in the Column it takes the space
                    // left below the field and the button.
                    stream?.let { VideoPlayerCompose(Modifier.fillMaxSize(), it) }
                }
            }
        }
    }
}
