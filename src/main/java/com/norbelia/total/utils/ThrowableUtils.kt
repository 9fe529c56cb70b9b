/*
 * Turns a throwable into text for logging: either a one-line summary naming the exception class
 * and the frame that threw it, or the full printed stack trace.
 */
package com.norbelia.total.utils

import java.io.PrintWriter
import java.io.StringWriter

object ThrowableUtils {
    /**
     * Returns an empty string when the stack trace has no frames. Otherwise the output has the
     * form "ExceptionClass: FrameClass.method() at File.kt line N".
     */
    fun getThrowableSummary(throwable: Throwable): String {
        val className = throwable.javaClass.name
        val stackTrace = throwable.stackTrace
        if (stackTrace.isNotEmpty()) {
            // 第一行是发生异常的位置，即抛出异常的代码
            val firstTrace = stackTrace[0]
            return "$className: ${firstTrace.className}.${firstTrace.methodName}() at ${firstTrace.fileName} line ${firstTrace.lineNumber}"

        }
        return ""
    }

    fun getStackTraceString(throwable: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)

        // The string is taken before the finally block closes the writer.
        try {
            throwable.printStackTrace(pw)
            return sw.toString()
        } finally {
            pw.close()
        }
    }
}
