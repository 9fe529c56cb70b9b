/*
 * Lays out the withdrawal card. WithDrawApplySingletons supplies the title and the button text,
 * and a text field with a decimal keyboard holds the amount. The button parses the amount with
 * toFloatOrNull and hands it, together with the activity, to AGWithdrawViewModel.submitWithdraw,
 * whose completion lambda resets the field.
 */
package app.integral.withdraw

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.norbelia.total.R
import com.norbelia.total.viewmodel.AGWithdrawViewModel
import unnamed.CardModify

/**
 * The withdrawal form: an amount and the apply button; a successful request clears the amount.
 * An amount that is not a number sends nothing.
 */
@Composable
fun WithDrawApply(viewModel: AGWithdrawViewModel) {
    // The cast throws ClassCastException unless LocalContext is itself an AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity
    // remember keeps the typed text across recompositions, but not across a configuration change,
    // which starts it empty again.
    var amount by remember { mutableStateOf("") }
    // In the button, "12.5" sends 12.5f, while "" or "1,5" returns from the click without calling
    // the view model.
    CardModify(content = {
        WithDrawApplySingletons.applyTitle()
        TextField(
            value = amount,
            onValueChange = { amount = it },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            label = { Text(stringResource(R.string.withdraw_amount_hint)) },
        )
        Button(
            onClick = {
                val value = amount.toFloatOrNull() ?: return@Button
                viewModel.submitWithdraw(activity, value) { amount = "" }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.primaryColor()),
            content = WithDrawApplySingletons.applyButtonText,
        )
    })
}
