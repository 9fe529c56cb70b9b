/*
 * Keeps one horizontal ProgressDialog in a companion-level field shared by every caller, so at
 * most one is tracked at a time. showProgress replaces any earlier dialog. updateProgress advances
 * it and closes it once max is reached. dismissProgress closes it early, and both closing paths
 * clear the field.
 */
package app.dialog

import android.app.ProgressDialog
import android.content.Context

abstract class ProgressDialogHolder {

    companion object {
        private var dialog: ProgressDialog? = null

        /**
         * Update the progress, dismiss when the max is reached
         * 更新进度，达到最大值时关闭对话框
         *
         * @param progress progress 进度
         */
        fun updateProgress(progress: Int) {
            // Does nothing when no dialog is held.
            val dialog = ProgressDialogHolder.dialog ?: return

            dialog.progress = progress
            if (dialog.progress >= dialog.max) {
                dialog.dismiss()
                ProgressDialogHolder.dialog = null
            }
        }

        fun dismissProgress() {
            ProgressDialogHolder.dialog?.let {
                it.dismiss()
                ProgressDialogHolder.dialog = null
            }
        }

        /**
         * show a progress bar dialog 显示有进度的对话框
         *
         * @param text text to show 显示的文字
         */
        fun showProgress(context: Context, text: String?, showNumber: Boolean) {
            dismissProgress()
            var dialog = ProgressDialogHolder.dialog
            if (dialog==null) {
                dialog = ProgressDialog(context)
                ProgressDialogHolder.dialog = dialog
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                dialog.setCancelable(false)
                if (showNumber) {
                    // ProgressDialog formats progress and then max with this pattern. The digits
                    // are field widths, not argument positions, so progress 5 of 120 shows as "
                    // 5MB/120MB".
                    dialog.setProgressNumberFormat("%2dMB/%1dMB")
                }
            }

            if (!text.isNullOrEmpty()) {
                ProgressDialogHolder.dialog!!.setMessage(text)
            }
            ProgressDialogHolder.dialog!!.show()
        }
    }
}
