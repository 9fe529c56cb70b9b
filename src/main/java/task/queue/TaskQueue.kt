/*
 * Holds only a queue's name, which queueName returns unchanged.
 */
package task.queue

/**
 * 任务队列，日志以其名字标识。
 */
class TaskQueue(private val name: String) {
    fun queueName(): String = name
}
