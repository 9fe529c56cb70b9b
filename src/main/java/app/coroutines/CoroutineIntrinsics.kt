/*
 * Turns a suspending lambda with a receiver into a continuation that has not started and is not
 * dispatched, and gives the intercepted form of a continuation. A lambda that is already a
 * BaseContinuationImpl builds its own continuation through create. Any other lambda is wrapped in
 * one of two three-state classes, chosen by the completion's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Every branch below completes through probeCompletion rather than the raw completion.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        val context = probeCompletion.context
        val wrappedCompletion =
            if (context === EmptyCoroutineContext)
                UninterceptedCoroutine(probeCompletion, this, receiver)
            else
                InterceptedCoroutine(probeCompletion, context, this, receiver)
        wrappedCompletion
    }
}

/**
 * Returns the intercepted continuation when this is a [ContinuationImpl], otherwise this continuation itself.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
