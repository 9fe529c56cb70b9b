/*
 * Forwards messages to LogManager. The tagged variants call LogManager.tag(tag) first and then the
 * level method; the others log at debug or error level without a tag.
 */
package com.norbelia.total.utils

import logging.LogManager

object DebugLogger {

    fun verboseTagged(tag: String, msg: String) {
        LogManager.tag(tag).verbose(msg)
    }
    fun debug(msg: String) {
        LogManager.debug(msg)
    }

    fun debugTagged(tag: String, msg: String) {
        LogManager.tag(tag).debug(msg)
    }

    fun infoTagged(tag: String, msg: String) {
        LogManager.tag(tag).info(msg)
    }

    fun error(msg: String) { LogManager.error(msg)
    }

    fun errorTagged(tag: String, msg: String) {
        LogManager.tag(tag).error(msg)
    }
}
