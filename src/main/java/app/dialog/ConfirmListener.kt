package app.dialog

/**
 * What [ConfirmOrCancelDialog] reports: the confirm button, the cancel button, or a tap on the
 * message text.
 */
fun interface ConfirmListener {
    fun onConfirm()

    /**
     * As a fun interface, a lambda supplies onConfirm alone; cancel and neutral then do nothing.
     */
    fun onCancel() {}

    fun onNeutral() {}
}
