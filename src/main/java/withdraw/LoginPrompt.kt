/*
 * Draws a full-width button inside a CardModify card, coloured with the theme's primary colour,
 * whose content comes from WithDrawBindPhoneSingletons. A click only calls onClick, leaving the
 * sign-in itself to the caller.
 */
package withdraw

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.integral.withdraw.WithDrawBindPhoneSingletons
import app.theme.ThemeColors
import unnamed.CardModify

/** Shown while no phone is bound: one button that starts the sign-in. */
@Composable
fun LoginPrompt(onClick: () -> Unit) {
    CardModify(content = {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.primaryColor()),
            content = WithDrawBindPhoneSingletons.bindPhoneButtonText,
        )
    })
}
