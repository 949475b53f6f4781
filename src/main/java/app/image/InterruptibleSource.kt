package app.image

import kotlinx.coroutines.CancellableContinuation
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.util.concurrent.atomic.AtomicInteger

internal class InterruptibleSource(
    continuation: CancellableContinuation<*>,
    delegate: Source,
) : ForwardingSource(delegate), (Throwable?) -> Unit {

    /**
     * Starts NOT_INTERRUPTIBLE, so an early cancellation is only recorded as pending until a read
     * begins.
     */
    private val state = AtomicInteger(NOT_INTERRUPTIBLE)

    /** The thread to be interrupted when the continuation is cancelled. */
    private val thread = Thread.currentThread()

    init {
        // May run invoke immediately if the continuation is already cancelled, which is why the
        // loop below accepts the pending and interrupt states.
        continuation.invokeOnCancellation(this)

        // Keep the initial state unless the continuation was already cancelled.
        loop@ while (true) {
            when (val oldState = state.get()) {
                NOT_INTERRUPTIBLE -> if (state.compareAndSet(oldState, NOT_INTERRUPTIBLE)) break@loop
                INTERRUPT_PENDING, INTERRUPTING, INTERRUPTED -> break@loop
                else -> illegalState(oldState)
            }
        }
    }

    /**
     * During the delegate read the state is INTERRUPTIBLE, so a cancellation interrupts the blocked
     * read at once. setInterruptible(false) in finally clears a delivered interrupt.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            setInterruptible(true)
            return super.read(sink, byteCount)
        } finally {
            setInterruptible(false)
        }
    }

    /**
     * Cancellation handler. It interrupts at once when INTERRUPTIBLE, otherwise it records a
     * pending interrupt. Later states are ignored, so the thread is interrupted at most once.
     */
    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val oldState = state.get()) {
                INTERRUPTIBLE -> if (state.compareAndSet(
                        oldState,
                        INTERRUPTING
                    )
                ) {
                    // INTERRUPTING covers the gap before INTERRUPTED, so other callers spin
                    // instead of acting twice.
                    thread.interrupt()
                    state.set(INTERRUPTED)
                    return
                }
                NOT_INTERRUPTIBLE -> if (state.compareAndSet(
                        oldState,
                        INTERRUPT_PENDING
                    )
                ) {
                    return
                }
                FINISHED, INTERRUPT_PENDING, INTERRUPTING, INTERRUPTED -> return
                else -> illegalState(oldState)
            }
        }
    }

    /**
     * After this, cancellation is ignored. A pending interrupt is dropped, and a delivered one has
     * its flag cleared so it does not leak into later work. Calling it twice, or while
     * NOT_INTERRUPTIBLE, throws.
     */
    fun finishInterrupt() {
        while (true) {
            when (val oldState = state.get()) {
                INTERRUPTIBLE, INTERRUPT_PENDING -> {
                    if (state.compareAndSet(oldState, FINISHED)) {
                        return
                    }
                }
                INTERRUPTING -> {
                    // Spin until the interrupting thread sets the state to INTERRUPTED.
                }
                INTERRUPTED -> {
                    // Clear the thread's interrupted flag.
                    Thread.interrupted()
                    return
                }
                else -> illegalState(oldState)
            }
        }
    }

    /**
     * Delivers a pending interrupt on the captured thread. Once INTERRUPTED, every call only
     * clears the flag. After FINISHED it throws.
     */
    fun setInterruptible(interruptible: Boolean) {
        while (true) {
            when (val oldState = state.get()) {
                INTERRUPTED -> {
                    // Clear the thread's interrupted flag.
                    Thread.interrupted()
                    return
                }
                INTERRUPTING -> {
                    // Spin until the interrupting thread sets the state to INTERRUPTED.
                }
                INTERRUPT_PENDING ->
                    if (state.compareAndSet(
                            oldState,
                            INTERRUPTING
                        )
                    ) {
                        thread.interrupt()
                        state.set(INTERRUPTED)
                        return
                    }
                INTERRUPTIBLE, NOT_INTERRUPTIBLE -> {
                    val newState = if (interruptible) INTERRUPTIBLE else NOT_INTERRUPTIBLE
                    if (state.compareAndSet(oldState, newState)) {
                        return
                    }
                }
                else -> illegalState(oldState)
            }
        }
    }

    fun illegalState(state: Int): Nothing {
        error("Illegal state: $state")
    }

    private companion object {
        const val INTERRUPTIBLE = 0
        const val NOT_INTERRUPTIBLE = 1
        const val FINISHED = 2
        const val INTERRUPT_PENDING = 3
        const val INTERRUPTING = 4
        const val INTERRUPTED = 5
    }
}
