/*
 * Holds two stored composable lambdas for a top bar: a bold white title read from a string
 * resource, and a back-arrow icon whose content description comes from another resource.
 */
package com.norbelia.total.activity

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norbelia.total.R

object ThemeComposables {


    val titleLambda: @Composable () -> Unit = {
        val title = stringResource(R.string.v4)
        Text(
            text = title,
            color = androidx.compose.ui.graphics.Color.White,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Only draws the icon; any click handling belongs to whatever wraps it.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = stringResource(id = R.string.x)
        )
    }


}
