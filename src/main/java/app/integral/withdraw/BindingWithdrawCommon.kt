/*
 * Shows the limits and fee details of one WithDrawMethod inside a card. It can show a red tip,
 * then the minimum and maximum amounts, then a row with a percentage and a figure worked out from
 * min_amount and withdrawal_fee. Every line is a formatted string resource filled from the
 * method's fields.
 */
package app.integral.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.back.VerticalSpacer
import unnamed.CardModify
import com.norbelia.total.R
import com.norbelia.total.bean.WithDrawMethod
import java.math.RoundingMode
import java.text.DecimalFormat
import ui.back.TextRed
import ui.back.TextSecondary
import ui.back.TextTertiary

@Composable
fun BindingWithdrawCommon(
    method: WithDrawMethod
) {
    CardModify(content = {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.setRoundingMode(RoundingMode.FLOOR)
        if (method.tips != null && method.tips!!.length > 0) {
            // Shown only when tips is non-null and non-empty. Otherwise nothing takes its place,
            // and the limits text moves up.
            TextRed(
                method.tips,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
        TextSecondary(
            String.format(stringResource(R.string.i2), method.min_amount.toString(), method.max_amount.toString()),
            modifier = Modifier.padding(top = 16.dp)
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Passes 1 minus withdrawal_fee to PercentFormatter, so a fee of 0.05 is formatted
            // from 0.95.
            TextSecondary(
                String.format(stringResource(R.string.p5), PercentFormatter.toPercent(1 - method.withdrawal_fee)),
                modifier = Modifier.padding(top = 16.dp)
            )
            // Spacing between the percentage text and the computed amount in the row.
            VerticalSpacer(15.dp)

            // Computes min_amount × 1000 ÷ withdrawal_fee and truncates it with toInt. For
            // example, a min_amount of 10 and a fee of 0.05 give 200000.
            TextTertiary(
                String.format(stringResource(R.string.q5), method.min_amount.toString(), (method.min_amount.times(1000)
                        / method.withdrawal_fee).toInt().toString()),
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    })
}
