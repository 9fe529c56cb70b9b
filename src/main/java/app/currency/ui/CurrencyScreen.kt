/*
 * Builds a currency conversion page: two currency pickers, an amount field and a result row with a
 * copy button, all inside an AGBack page. The two selected currencies, the typed text and the
 * computed amount are kept in remembered MutableState objects. Each selector gets its currency
 * state directly and writes the new pick into it before calling its change callback. Every edit to
 * the amount, or a new pick in either selector, recomputes targetAmount from the two
 * usdExchangeRate values, and the result row appears only while that amount is positive.
 */
package app.currency.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.theme.EmptyState
import com.norbelia.total.R
import com.norbelia.total.bean.CurrencyName
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.viewmodel.AGCurrencyViewModel
import ui.back.AGBack

/**
 * 功能：汇率转换
 */
@Composable
fun CurrencyScreen(
    viewModel: AGCurrencyViewModel,
) {

    val currencyList = viewModel.currencyList

    // The hosting context must be a FragmentActivity, or this cast throws; the activity is used
    // only for the clipboard copy below.
    val activity = LocalContext.current as FragmentActivity

    return AGBack(
        title = stringResource(R.string.currency_title),
    ) {

        // Both selectors need at least two entries, since indexes 0 and 1 are read below.
        if (currencyList.isEmpty() || currencyList.size < 2) {

            EmptyState()

            return@AGBack
        }

        // remember has no key, so the starting picks are fixed at entries 0 and 1 on first
        // composition, and later changes to currencyList do not reset them.
        val toCurrency = remember { mutableStateOf(viewModel.currencyList[0]) }
        val fromCurrency = remember { mutableStateOf(viewModel.currencyList[1]) }
        val amountText = remember { mutableStateOf("") }

        val targetAmount = remember { mutableStateOf(0.0) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The time shown comes from the selected 'to' currency's createdAt, so it changes when
            // that selector changes.
            Text(
                text = stringResource(R.string.currency_update_time, toCurrency.value.createdAt),
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                // DropdownSelector has already stored the new pick in toCurrency when this
                // callback runs, so the rate uses the new selection; with an empty field
                // targetAmount is left unchanged.
                DropdownSelector(
                    label = stringResource(id = R.string.currency_to), list = viewModel.currencyList,
                    selected = toCurrency
                ) {
                    if (amountText.value.isNotEmpty()) {


                        // The amount is multiplied by fromRate/toRate: a from rate of 7.0, a to
                        // rate of 1.0 and the text "10" give a rate of 7.0 and a targetAmount of
                        // 70.0.
                        val rate =
                            fromCurrency.value.usdExchangeRate / toCurrency.value.usdExchangeRate
                        val sourceAmount = amountText.value.toDoubleOrNull()
                        targetAmount.value = sourceAmount?.times(rate) ?: 0.0

                    }


                }

                DropdownSelector(
                    label = stringResource(id = R.string.currency_from),
                    list = viewModel.currencyList,
                    selected = fromCurrency
                ) {
                    // Same recomputation as the first selector, reading fromCurrency after the new
                    // pick was stored in it.
                    if (amountText.value.isNotEmpty()) {


                        val rate =
                            fromCurrency.value.usdExchangeRate / toCurrency.value.usdExchangeRate
                        val sourceAmount = amountText.value.toDoubleOrNull()
                        targetAmount.value = sourceAmount?.times(rate) ?: 0.0

                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            OutlinedTextField(
                value = amountText.value,
                onValueChange = {

                    amountText.value = it

                    if (amountText.value.isNotEmpty()) {

                        val rate =
                            fromCurrency.value.usdExchangeRate / toCurrency.value.usdExchangeRate
                        // Text that is not a number, such as "-" or "1.2.3", gives null here and
                        // sets targetAmount to 0.0, which hides the result row.
                        val sourceAmount = amountText.value.toDoubleOrNull()
                        targetAmount.value = sourceAmount?.times(rate) ?: 0.0

                    } else {
                        // A cleared field hides the result row.
                        targetAmount.value = 0.0
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = {},
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Only a positive result is shown, so zero, unparsable input and negative amounts all
            // keep the row hidden.
            if (targetAmount.value > 0) {

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(stringResource(R.string.currency_result) + ": " + targetAmount.value)

                    // Copies Double.toString of the result, for example "70.0", with no formatting
                    // applied.
                    TextButton(onClick = {
                        ClipboardHelper.copy(activity, targetAmount.value.toString())
                    }) {
                        Text(stringResource(R.string.currency_copy))
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun DropdownSelector(
    label: String,
    list: List<CurrencyName>,
    selected: MutableState<CurrencyName>,
    onItemChange: (CurrencyName) -> Unit
) {

    // Each selector keeps its own menu-open flag, while the chosen value lives in the caller's
    // state.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {

        TextButton(onClick = { expanded = true }) {
            // The button shows the current pick as label:name(code), while the menu rows show only
            // the name.
            Text("$label:${selected.value.name}(${selected.value.code})")
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            list.forEach {

                // The order matters: selected is written before onItemChange because the screen's
                // callbacks read the shared state, not the argument.
                DropdownMenuItem(
                    onClick = {
                        selected.value = it
                        expanded = false
                        onItemChange(it)
                    },
                ) {
                    Text(it.name)
                }
            }
        }
    }

}
