package auth

/** Guards an action against repeated taps: refuses a second call within 500 ms of the last allowed one. */
object AuthGate {
    private var lastAllowed = 0L

    fun isAllowed(): Boolean {
        val now = System.currentTimeMillis()
        // A refused call leaves lastAllowed unchanged, so repeated taps don't extend the window.
        if (now - lastAllowed < 500) return false
        lastAllowed = now
        return true
    }
}
