/*
 * Renders a card where the user types an account and a real name, and passes both to the caller's
 * callback when the button is pressed. The two values live in remembered Compose state owned by
 * this composable, so the caller sees them only through the callback. Field labels and the button
 * content come from BindingAlipayScreenSingletons rather than being built here.
 */
package app.integral.withdraw

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.norbelia.total.R
import ui.back.TextResSecondary
import unnamed.CardModify

/**
 * The callback gets the account first and the real name second, exactly as typed. Nothing is
 * trimmed or checked here, so empty strings can reach it.
 */
@Composable
fun BindingAlipayScreen(
    onBindingClicked: (String, String) -> Unit
) {
    // Both fields start empty. remember keeps them across recompositions, but they are reset when
    // the composable leaves the composition.
    var account by remember { mutableStateOf("") }
    var realName by remember { mutableStateOf("") }

    // Content is emitted in this order: title, account field, real-name field, then the bind
    // button.
    CardModify(content = {
        TextResSecondary(
            R.string.z,
            style = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        TextField(
            value = account,
            onValueChange = { account = it },
            modifier = Modifier.fillMaxWidth(),
            label = BindingAlipayScreenSingletons.accountLabel
        )
        TextField(
            value = realName,
            onValueChange = { realName = it },
            modifier = Modifier.fillMaxWidth(),
            label = BindingAlipayScreenSingletons.realNameLabel
        )

        Button(
            onClick = {
                onBindingClicked(account, realName)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ThemeColors.primaryColor(),
            ),
            // White text is fixed in bindButtonText while the background comes from
            // ThemeColors.primaryColor.
            content = BindingAlipayScreenSingletons.bindButtonText
        )
    })
}
