// Stand-in for the minified names of package rc = kotlinx.coroutines internals reached by the decompiled
// timeout code (withTimeout's setupTimeout): x1_2 = TimeoutCoroutine, o0_2 = DisposableHandle, q0_2 =
// DisposeOnCompletion, t_2 = CompletedExceptionally, w1_2 = TimeoutCancellationException, and t() =
// Continuation.context. kotlinx keeps these internal, so they are small plain stand-ins.
@file:JvmName("CoroutineInternalNames")

package rc

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

typealias o0_2 = DisposableHandle

fun Continuation<*>.t(): CoroutineContext = context

/** CompletedExceptionally: a final state holding its cause [a]. */
class t_2(@JvmField val a: Throwable)

/** TimeoutCancellationException raised by the timeout of coroutine [u]. */
class w1_2(message: String, @JvmField val u: x1_2?) : CancellationException(message)

/** DisposeOnCompletion: disposes [handle] when the coroutine completes. */
class q0_2(private val handle: DisposableHandle, classId: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/**
 * TimeoutCoroutine: [x] is the time in milliseconds, [w] the caller's continuation, [v] its context. It is
 * the continuation the block completes into: a block that suspended resumes [w] through it. Running it
 * (the timeout firing) cancels the block's job with a w1_2, which the block then fails with.
 */
class x1_2(@JvmField val x: Long, @JvmField val w: Continuation<Any?>) : Runnable, Continuation<Any?> {
    @JvmField val v: CoroutineContext = w.context
    private val job = Job(v[Job])
    override val context: CoroutineContext = v + job
    private var state: Any? = null
    private var completed = false
    private val completionHandlers = mutableListOf<(Throwable?) -> Unit>()

    /** invokeOnCompletion(handler). */
    @Synchronized
    fun L(handler: (Throwable?) -> Unit) {
        if (completed) handler((state as? t_2)?.a) else completionHandlers.add(handler)
    }

    override fun run() {
        job.cancel(w1_2("Timed out waiting for $x ms", this))
    }

    override fun resumeWith(result: Result<Any?>) {
        e0(result.getOrElse { t_2(it) })
        w.intercepted().resumeWith(result)
    }

    /** makeCompletingOnce(proposedUpdate): the final state, which is the first one proposed. */
    fun e0(proposedUpdate: Any?): Any? {
        val handlers: List<(Throwable?) -> Unit>
        synchronized(this) {
            if (completed) return state
            completed = true
            state = proposedUpdate
            handlers = completionHandlers.toList()
            completionHandlers.clear()
        }
        job.complete()
        handlers.forEach { it((proposedUpdate as? t_2)?.a) }
        return proposedUpdate
    }
}
