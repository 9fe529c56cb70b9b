/*
 * Centres the empty_data string inside 32 dp of padding, using ThemeColors' quaternary colour,
 * onBackground at 45% alpha.
 */
package app.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbelia.total.R

/** Shown in place of an empty list. */
@Composable
fun EmptyState() {
    // fillMaxSize takes all the space only under bounded constraints, so in an unbounded scrolling
    // parent the box shrinks to the text.
    Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.empty_data), color = ThemeColors.quaternary(), fontSize = 16.sp)
    }
}
