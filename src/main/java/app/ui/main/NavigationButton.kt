/*
 * A material Button with 8 dp outer padding that shows text and calls onClick on a tap. It sets no
 * size, so it wraps its label.
 */
package app.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A menu entry of the main screen. */
@Composable
fun NavigationButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.padding(8.dp)) {
        Text(text = text)
    }
}
