/*
 * Renders a full-width section heading from a string resource. It draws bold 18sp text in the
 * theme's onPrimary color on a primary-colored band.
 */
package app.mainscreen

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CategoryTitle(
    @SuppressLint("SupportAnnotationUsage")
    @StringRes stringRes: Int
) {
    // Modifier order matters here: background comes before padding, so the colored band also fills
    // the 16dp by 8dp padding around the text.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = stringResource(stringRes),
        color = MaterialTheme.colors.onPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.body1,
    )
}
