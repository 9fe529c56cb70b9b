/*
 * Holds one white-text lambda, built once with the object and typed as RowScope content for a
 * button.
 */
package app.integral.withdraw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norbelia.total.R
import ui.back.TextResWhite

internal object WithDrawBindPhoneSingletons {
    val bindPhoneButtonText: @Composable (RowScope.() -> Unit) = @Composable { TextResWhite(R.string.W1) }
}
