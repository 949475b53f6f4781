package coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A suspended caller that a channel resumes in two steps: [tryResume] claims it, [completeResume]
 * then resumes it. Hands on to kotlinx's CancellableContinuation.
 */
@OptIn(InternalCoroutinesApi::class)
class CancellableContinuation<T>(
    private val delegate: kotlinx.coroutines.CancellableContinuation<T>,
) : Continuation<T> by delegate {
    private var token: Any? = null

    /** Returns null when the continuation was already resumed or cancelled. */
    fun tryResume(value: T, idempotent: Any?): Any? =
        delegate.tryResume(value, idempotent).also { token = it }

    /** Resumes the continuation claimed by the last successful [tryResume]. */
    fun completeResume() {
        delegate.completeResume(token ?: return)
    }
}
