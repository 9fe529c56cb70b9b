/*
 * Has the same three-state start-then-finish logic as the intercepted wrapper. It is built on
 * RestrictedContinuationImpl, which has no context of its own, and is chosen only when the
 * completion's context is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class UninterceptedCoroutine<R, T>(
    underlyingCompletion: Continuation<T>,
    private val block: suspend R.() -> T,
    private val receiver: R
) : RestrictedContinuationImpl(underlyingCompletion as Continuation<Any?>) {

    // 0: block not started, 1: block started, 2: completed
    private var label = 0

    override fun invokeSuspend(param: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // The label is set before the call, so resuming after a suspension reaches branch
                // 1.
                label = 1
                // A failed first resume is rethrown without starting the block.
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
