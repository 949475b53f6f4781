// Stand-in for the minified names R8 left in androidx.compose.ui.platform: d2_2 = ViewConfiguration,
// q0_2 = the CompositionLocals of CompositionLocals.kt, w_2 = the Android ones (LocalContext, LocalView),
// r_2 = a merged holder whose members used here are kotlinx-coroutines' delay (k) and
// CoroutineContext.delay (r).
@file:JvmName("MinifiedPlatformNames")
@file:OptIn(InternalCoroutinesApi::class)

package androidx.compose.ui.platform

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

typealias d2_2 = ViewConfiguration

object q0_2 {
    @JvmField val e_4 = LocalDensity
    @JvmField val k_3 = LocalLayoutDirection
    @JvmField val o_3 = LocalViewConfiguration
}

object w_2 {
    @JvmField val b_4 = LocalContext
    @JvmField val f_4 = LocalView
}

object r_2 {
    /** delay(timeMillis). */
    @JvmStatic
    suspend fun k(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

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
