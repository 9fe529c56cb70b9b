/*
 * Wraps a suspending lambda with a receiver as a ContinuationImpl that carries the given context.
 * Its invokeSuspend is a three-state machine: the first resume starts the block with this object
 * as its continuation, and a later resume delivers the block's value or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InterceptedCoroutine<R, T>(
    continuation: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : ContinuationImpl(continuation as Continuation<Any?>, context) {

    // 0: block not started, 1: block started, 2: completed
    private var label = 0

    override fun invokeSuspend(param: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // The label advances before the block runs, so a resume after a suspension goes to
                // branch 1 and not back into the block.
                label = 1
                // A failure passed to the very first resume is rethrown here, and the block never
                // runs.
                param.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                param.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
