/*
 * Builds ConfirmOrCancelDialog instances with fixed confirm and cancel labels, choosing the title
 * and body resources from the flags. The given callback runs from the dialog's confirm listener.
 */
package dialog

import android.content.Context
import app.dialog.ConfirmListener
import app.dialog.ConfirmOrCancelDialog
import com.norbelia.total.R

/** The feedback screen's confirm dialogs. */
object FeedbackDialogs {

    /**
     * Title and body are the fixed delete_file resources, and only onConfirm differs from one call
     * to the next.
     */
    fun showDeleteConfirm(context: Context, onConfirm: () -> Unit) {
        ConfirmOrCancelDialog(context)
            .setContentText(context.getString(R.string.delete_file_title))
            .setSmallText(context.getString(R.string.delete_file_content))
            .setAffirmText(context.getString(R.string.confirm))
            .setCancelText(context.getString(R.string.cancel))
            .setListener(ConfirmListener { onConfirm() })
            .show()
    }

    /**
     * isDefaultTitle tells plain feedback from a complaint; onlyFiles says that only uploaded
     * files (no text) would be lost.
     */
    fun showLeaveConfirm(context: Context, isDefaultTitle: Boolean, onlyFiles: Boolean, onConfirm: () -> Unit) {
        // For a complaint, where isDefaultTitle is false, the title is leave_complaint_title.
        val title = if (isDefaultTitle) R.string.leave_feedback_title else R.string.leave_complaint_title
        // true picks leave_files_content and false picks leave_content_content. Title and body are
        // chosen independently, which gives four combinations.
        val content = if (onlyFiles) R.string.leave_files_content else R.string.leave_content_content
        ConfirmOrCancelDialog(context)
            .setContentText(context.getString(title))
            .setSmallText(context.getString(content))
            .setAffirmText(context.getString(R.string.confirm))
            .setCancelText(context.getString(R.string.cancel))
            .setListener(ConfirmListener { onConfirm() })
            .show()
    }
}
