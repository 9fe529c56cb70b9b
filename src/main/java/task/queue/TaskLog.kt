/*
 * Writes FINE-level log lines for queue events on tasks and formats nanosecond durations.
 */
package task.queue

import java.util.logging.Logger

/**
 * 仅在队列事件下记录日志。
 */
object TaskLog {

    private fun logTask(logger: Logger, task: QueueTask, queue: TaskQueue, verb: String) {
        logger.fine("${queue.queueName()} ${String.format("%-22s", verb)}: ${task.name}")
    }

    fun formatDuration(ns: Long): String {
        // Rounds half away from zero into the largest unit that keeps the number below 1000. For
        // example, 1_499_999 ns gives 1 ms, and -1_500 ns gives (-1_500 - 500) / 1_000 = -2 µs.
        val s = when {
            ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
            ns <= -999_500L      -> "${(ns - 500_000) / 1_000_000} ms"
            ns <= 0L             -> "${(ns - 500) / 1_000} \u00b5s"
            ns < 999_500L        -> "${(ns + 500) / 1_000} \u00b5s"
            ns < 999_500_000L    -> "${(ns + 500_000) / 1_000_000} ms"
            else                 -> "${(ns + 500_000_000) / 1_000_000_000} s "
        }
        // Pads to six characters, right-aligned. Seconds carry a trailing space so they line up
        // with ms and µs.
        return String.format("%6s", s)
    }

    /** 记录某个任务的队列事件 */
    fun log(logger: Logger, task: QueueTask, queue: TaskQueue, verb: String) {
        logTask(logger, task, queue, verb)
    }
}
