/*
 * Routes messages to Timber at fixed levels, either without a tag or through a TaggedLog that sets
 * its tag before each call.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber (LoginLauncher plants the tree). */
object LogManager {
    /**
     * Each call makes a new TaggedLog, and the tag is applied per message because Timber.tag lasts
     * for only one log call.
     */
    fun tag(tag: String): TaggedLog = TaggedLog(tag)

    fun debug(msg: String) = Timber.d(msg)

    fun error(msg: String) = Timber.e(msg)

    class TaggedLog(private val tag: String) {
        fun verbose(msg: String) = Timber.tag(tag).v(msg)

        fun debug(msg: String) = Timber.tag(tag).d(msg)

        fun info(msg: String) = Timber.tag(tag).i(msg)

        fun error(msg: String) = Timber.tag(tag).e(msg)
    }
}
