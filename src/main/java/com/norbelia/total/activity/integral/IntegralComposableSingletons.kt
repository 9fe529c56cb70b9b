/*
 * Defines three composable lambdas that can be passed as ready-made slots to other composables: a
 * back-arrow icon, a bold title read from string resources and coloured with the theme text
 * colour, and a fixed-size image.
 */
package com.norbelia.total.activity.integral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.norbelia.total.R

/**
 * The icon has no content description, so accessibility services give it no label of its own.
 */
val backIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
}

val titleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.exchange_vip_title),
        color = ThemeColors.textColor(),
        fontWeight = FontWeight.Bold
    )
}

/**
 * The image is drawn at 44 dp square, whatever the size of the drawable itself.
 */
val imageLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.mipmap.exchange_vip_image),
        contentDescription = null,
        modifier = Modifier.size(44.dp)
    )
}
