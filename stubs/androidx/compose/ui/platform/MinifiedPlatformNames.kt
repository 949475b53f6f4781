// Stand-in for the minified name R8 left in androidx.compose.ui.platform: r_2 = a merged holder whose
// member used here is kotlinx-coroutines' CoroutineContext.delay (r).
@file:JvmName("MinifiedPlatformNames")
@file:OptIn(InternalCoroutinesApi::class)

package androidx.compose.ui.platform

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object r_2 {
    /** CoroutineContext.delay: the dispatcher's own Delay, else the default one. */
    @JvmStatic
    fun r(context: CoroutineContext): TimeoutSource =
        TimeoutSource(context[ContinuationInterceptor] as? Delay ?: DefaultTimeouts)

    /** A Delay as the timeout code calls it: q0 = invokeOnTimeout. */
    class TimeoutSource(private val delay: Delay) {
        fun q0(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
            delay.invokeOnTimeout(timeMillis, block, context)
    }

    /** Delay whose timeouts run on kotlinx's default timer (Delay.invokeOnTimeout's own body). */
    private object DefaultTimeouts : Delay {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val handle = invokeOnTimeout(timeMillis, Runnable { continuation.resumeWith(Result.success(Unit)) }, continuation.context)
            continuation.invokeOnCancellation { handle.dispose() }
        }
    }
}
