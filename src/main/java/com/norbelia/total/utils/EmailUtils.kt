/*
 * Builds mailto SENDTO intents and checks that an app resolves one before starting anything.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object EmailUtils {
    /**
     * The default empty address gives a bare mailto: Uri, enough for the availability check.
     */
    private fun mailIntent(to: String = ""): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))

    /** True when some installed app handles mailto links. */
    fun isEmailAvailable(context: Context): Boolean =
        mailIntent().resolveActivity(context.packageManager) != null

    fun sendEmail(context: Context, to: String, subject: String) {
        val intent = mailIntent(to).putExtra(Intent.EXTRA_SUBJECT, subject)
        // Without a handler the call silently does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
