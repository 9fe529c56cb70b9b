/*
 * Holds shared composable lambdas, an empty row content and a back-arrow icon without content
 * description, so each is reused rather than recreated.
 */
package ui.back

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Holder for singleton instances of Compose lambdas.
 */
object ComposableSingletons {
    val emptyRowContent: @Composable RowScope.() -> Unit = {  }
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack, contentDescription = null
        )
    }
}
