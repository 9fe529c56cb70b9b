/*
 * Runs a suspend block, given as a Function2, directly in the calling thread and settles its
 * outcome at once when it finishes without suspending. startCoroutine hands the result or
 * exception to a completion continuation under that continuation's thread context. The two
 * startUndispatched functions instead feed the outcome to a ScopeCoroutine through
 * makeCompletingOnce and return the value, return COROUTINE_SUSPENDED, or throw. The cancellable
 * variant differs only in how a timeout exception is handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Helpers that start a Function2 block and deliver its result synchronously when it does
 * not suspend.
 */
object CoroutineUtils {
    fun startCoroutine(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>) {
        // The continuation returned by the probe, not completion itself, is passed to the block
        // and receives the result.
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            // The completion's context elements are installed for the call and restored in
            // finally, even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                block.invoke(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // Returning here keeps the exception path from also reaching resume, so the
            // continuation is resumed only once.
            actualCompletion.resumeWithException(e)
            return
        }
        // On COROUTINE_SUSPENDED the block resumes the continuation itself later; any other value,
        // for example 42, is delivered now as resume(42).
        if (value != COROUTINE_SUSPENDED) {
            actualCompletion.resume(value)
        }
    }

    internal fun startUndispatchedOrReturn(coroutine: ScopeCoroutine<Any?>, receiver: Any?, block: Function2<Any?, Continuation<Any?>, Any?>): Any? {
        // A thrown exception is wrapped in CompletedExceptionally so it takes the same completion path as a
        // normal result.
        val data = runCatching {
            block.invoke(receiver, coroutine)
        }.getOrElse {
            CompletedExceptionally(it)
        }

        return if (data == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            when (val state = coroutine.makeCompletingOnce(data)) {
                // COMPLETING_WAITING_CHILDREN means children are still active, so the caller
                // suspends until the coroutine finishes.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> throw state.cause
                else -> state.unboxState()
            }
        }
    }

    internal fun startUndispatchedOrReturnCancellable(coroutine: ScopeCoroutine<Any?>, receiver: Any?, block: Function2<Any?, Continuation<Any?>, Any?>): Any? {
        val data = runCatching {
            block.invoke(receiver, coroutine)
        }.getOrElse {
            CompletedExceptionally(it)
        }

        return if (data == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            when (val state = coroutine.makeCompletingOnce(data)) {
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> {
                    // When the timeout is tolerated, the block's own outcome replaces it: its
                    // exception is rethrown, otherwise its value is returned.
                    val ex = state.cause
                    // Only a timeout raised for this very coroutine is tolerated
                    if (ex !is TimeoutCancellationException || ex.coroutine != coroutine) throw ex
                    else if (data is CompletedExceptionally) throw data.cause else data

                }
                else -> state.unboxState()
            }
        }
    }
}
