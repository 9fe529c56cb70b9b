@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import app.coroutines.COROUTINE_SUSPENDED
import he.ComposeFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import se.COMPLETING_WAITING_CHILDREN
import se.CoroutineTimeoutException
import se.Request
import se.unboxState

/**
 * Helpers that start a ComposeFunction2 block and deliver its result synchronously when it does
 * not suspend.
 */
object CoroutineUtils {
    fun startCoroutine(block: ComposeFunction2, receiver: Any?, completion: Continuation<Any?>) {
        // The probed continuation, not the raw completion, receives the result, so debug probes
        // see the coroutine finish.
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            // The context's thread-local elements stay installed only while the block runs
            // synchronously; finally restores them even when it throws.
            val oldValue = updateThreadContext(context, null)
            try {
                block.invoke(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A synchronous throw completes the coroutine exceptionally; the early return keeps it
            // from being resumed twice.
            actualCompletion.resumeWithException(e)
            return
        }
        // A suspended block resumes completion itself later; only a direct result is delivered
        // here.
        if (value != COROUTINE_SUSPENDED) {
            actualCompletion.resume(value)
        }
    }

    fun startUndispatchedOrReturn(coroutine: ScopeCoroutine<Any?>, receiver: Any?, block: ComposeFunction2): Any? {
        // A thrown exception is wrapped in Request so it takes the same completion path as a
        // normal result.
        val data = runCatching {
            block.invoke(receiver, coroutine)
        }.getOrElse {
            Request(it)
        }

        return if (data == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            when (val state = coroutine.makeCompletingOnce(data)) {
                // Children are still running, so the caller suspends until the scope completes.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is Request -> throw state.exception
                else -> unboxState(state)
            }
        }
    }

    fun startUndispatchedOrReturnCancellable(coroutine: ScopeCoroutine<Any?>, receiver: Any?, block: ComposeFunction2): Any? {
        val data = runCatching {
            block.invoke(receiver, coroutine)
        }.getOrElse {
            Request(it)
        }

        return if (data == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            when (val state = coroutine.makeCompletingOnce(data)) {
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is Request -> {
                    // When the failure is this coroutine's own timeout, the block's outcome wins:
                    // its exception is rethrown, or its value returned.
                    val ex = state.exception
                    // Only a timeout raised for this very coroutine is tolerated
                    if (ex !is CoroutineTimeoutException || ex.job != coroutine) throw ex
                    else if (data is Request) throw data.exception else data

                }
                else -> unboxState(state)
            }
        }
    }
}
