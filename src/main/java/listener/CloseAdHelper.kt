package listener

/** The answer to the "close ads" tips popup. */
interface CloseAdHelper {
    /**
     * Runs when the user accepts the tips popup.
     */
    fun onConfirm()

    /**
     * Runs when the user dismisses the tips popup.
     */
    fun onCancel()
}
