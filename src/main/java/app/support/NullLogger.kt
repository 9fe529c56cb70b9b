/*
 * Timber tree that discards every message, so planting it produces no log output.
 */
package app.support

class NullLogger : timber.log.Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

    }

}
