/*
 * Base for named tasks that a TaskQueue runs through execute; a task can be bound to only one
 * queue.
 */
package task.queue

/**
 * 任务抽象类。
 */
abstract class QueueTask(
    val name: String,
    private val cancelable: Boolean = true
) {

    private var taskQueue: TaskQueue? = null

    var nextExecuteNanos: Long = -1L

    abstract fun execute(): Long

    /**
     * 是否可以从队列中取消此任务，默认 true。
     */
    fun isCancelable(): Boolean = cancelable

    fun getQueue(): TaskQueue? = taskQueue

    /**
     * Setting the same queue again is allowed, while a different queue throws. The binding is
     * never cleared.
     */
    fun setQueue(queue: TaskQueue) {
        taskQueue?.let {
            if(it !== queue)
                throw IllegalStateException("task is in multiple queues")
        }
        this.taskQueue = queue
    }

    override fun toString(): String = name
}
