package app.integral.withdraw

import java.text.DecimalFormat

/**
 * Shows a rate as a percentage with at most two decimals, e.g. 0.9 as "90%".
 */
object PercentFormatter {
    fun toPercent(rate: Double): String {
        // Example: 0.125 gives "12.5%" and 1.0 gives "100%". The decimal separator follows the
        // default locale.
        return DecimalFormat("0.##").format(rate * 100) + "%"
    }
}
