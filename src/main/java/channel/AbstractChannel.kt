package channel

import concurrent.RESUME_TOKEN
import concurrent.LinkedNode
import concurrent.Symbol
import coroutines.CancellableContinuation
import handlers.callUndeliveredHandlerCatchingException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A channel over one queue that holds either waiting receivers or sends (buffered elements and
 * suspended senders), followed by the [ClosedElement] once it is closed. A subclass decides in
 * [offerInternal] what happens to an element no receiver takes.
 */
@Suppress("UNCHECKED_CAST")
abstract class AbstractChannel<E>(
    /** Called with each element that was sent but never received. */
    protected val onUndeliveredElement: ((E) -> Unit)?,
) : Channel<E> {
    /** The queue's head, a node of its own. */
    protected val queue = LinkedNode()

    /** True when the buffer has no room. */
    protected abstract val isFull: Boolean

    /** True when the buffer holds no element. */
    protected abstract val isEmpty: Boolean

    /** True when a send may go into the buffer. */
    protected abstract val isSendable: Boolean

    /** True when elements no receiver takes are kept for later receivers. */
    protected abstract val isBuffered: Boolean

    /**
     * Hands [element] to the first waiting receiver. Returns OFFER_SUCCESS, OFFER_FAILED when no
     * receiver waits, or the ClosedElement of a closed channel.
     */
    protected open fun offerInternal(element: E): Any {
        while (true) {
            val receiver = queue.nextNode()
            if (receiver !is ChannelResumable<*>) return ChannelMarkers.OFFER_FAILED
            if (receiver is ClosedElement<*>) return receiver
            if (!(receiver as LinkedNode).unlink()) continue
            receiver as ChannelResumable<E>
            if (receiver.tryResume(element as Any) != null) {
                receiver.resume(element)
                return receiver.token
            }
        }
    }

    /** Takes the first queued send's element; POLL_FAILED when none waits, or the ClosedElement. */
    private fun pollInternal(): Any? {
        while (true) {
            val send = queue.nextNode()
            if (send !is SendOp) return ChannelMarkers.POLL_FAILED
            if (send is ClosedElement<*>) return send
            if (!send.unlink()) continue
            if (send.tryResumeSend() != null) {
                send.completeResumeSend()
                return send.element
            }
            send.onCancelled()
        }
    }

    /**
     * Finishes a cancel: [token] is null, one dropped SendOp or an ArrayList of them, last queued
     * first. Each is resumed with [closed].
     */
    protected open fun completeResume(token: Any?, closed: ClosedElement<*>) {
        when (token) {
            null -> {}
            is ArrayList<*> -> for (i in token.size - 1 downTo 0) (token[i] as SendOp).resumeSendClosed(closed)
            else -> (token as SendOp).resumeSendClosed(closed)
        }
    }

    override fun offer(element: E): Any = offerInternal(element)

    override suspend fun send(element: E) {
        val result = offerInternal(element)
        if (result === ChannelMarkers.OFFER_SUCCESS) return
        if (result is ClosedElement<*>) throw undelivered(element, result)
        suspendCancellableCoroutine<Unit> { cont ->
            val continuation = CancellableContinuation(cont)
            val send = onUndeliveredElement?.let { UndeliveredSend(element, continuation, it) }
                ?: ContinuationSend(element, continuation)
            while (true) {
                val prev = queue.previousNode()
                if (prev is ChannelResumable<*>) {
                    // A receiver or the close came first: offer again.
                    val offer = offerInternal(element)
                    if (offer === ChannelMarkers.OFFER_SUCCESS) return@suspendCancellableCoroutine cont.resume(Unit)
                    if (offer is ClosedElement<*>) {
                        return@suspendCancellableCoroutine cont.resumeWithException(undelivered(element, offer))
                    }
                } else if (prev.addNext(send, queue)) {
                    cont.invokeOnCancellation { send.remove() }
                    return@suspendCancellableCoroutine
                }
            }
        }
    }

    /** Gives [element] to the undelivered handler; returns what the send fails with. */
    private fun undelivered(element: E, closed: ClosedElement<*>): Throwable {
        onUndeliveredElement?.callUndeliveredHandlerCatchingException(element)?.let {
            it.addSuppressed(closed.getException())
            throw it
        }
        return closed.getException()
    }

    /** Appends the close; receivers still waiting fail with it. False when already closed. */
    override fun close(cause: Throwable?): Boolean {
        val closed = ClosedElement<E>(cause)
        while (true) {
            val prev = queue.previousNode()
            if (prev is ClosedElement<*>) return false
            if (prev.addNext(closed, queue)) break
        }
        while (true) {
            val receiver = queue.nextNode() as? SendElement<*> ?: break
            if (receiver.unlink()) receiver.tryResumeSend(closed)
        }
        return true
    }

    /** Closes the channel and drops every queued send through [completeResume]. */
    override fun cancel(throwable: CancellationException) {
        close(throwable)
        val closed = queue.previousNode() as? ClosedElement<*> ?: return
        var token: Any? = null
        while (true) {
            val send = closed.previousNode() as? SendOp ?: break
            if (!send.remove()) continue
            token = when (token) {
                null -> send
                is ArrayList<*> -> (token as ArrayList<SendOp>).apply { add(send) }
                else -> arrayListOf(token as SendOp, send)
            }
        }
        completeResume(token, closed)
    }

    override fun tryReceive(): Any? = pollInternal()

    override suspend fun receive(): E = receiveResult(false) as E

    override suspend fun receiveCatching(): ChannelResult<E> = receiveResult(true) as ChannelResult<E>

    override fun iterator(): ChannelIterator<E> = object : ChannelIterator<E> {
        private var result: Any? = null

        override suspend fun hasNext(): Boolean {
            result = receiveCatching().holder
            val closed = result as? ClosedElement<*> ?: return true
            throw closed.closeCause ?: return false
        }

        override fun next(): E = result as E
    }

    /** Polls, or waits in the queue for an element or the close. */
    private suspend fun receiveResult(catching: Boolean): Any? {
        val result = pollInternal()
        if (result !== ChannelMarkers.POLL_FAILED) {
            if (catching) return ChannelResult<E>(result)
            if (result is ClosedElement<*>) throw result.getReceiveException()
            return result
        }
        return suspendCancellableCoroutine { cont ->
            val receiver = ReceiveElement(CancellableContinuation(cont), catching)
            while (true) {
                val prev = queue.previousNode()
                if (prev is SendOp) {
                    // An element or the close came first: poll again.
                    val polled = pollInternal()
                    if (polled is ClosedElement<*>) return@suspendCancellableCoroutine receiver.tryResumeSend(polled)
                    if (polled !== ChannelMarkers.POLL_FAILED) {
                        return@suspendCancellableCoroutine cont.resume(if (catching) ChannelResult<E>(polled) else polled)
                    }
                } else if (prev.addNext(receiver, queue)) {
                    cont.invokeOnCancellation { receiver.remove() }
                    return@suspendCancellableCoroutine
                }
            }
        }
    }

    /** A receiver waiting in the queue; a [catching] one gets its result as a ChannelResult. */
    private inner class ReceiveElement(
        val continuation: CancellableContinuation<Any?>,
        val catching: Boolean,
    ) : SendElement<E>() {
        override fun tryResume(token: Any): Symbol? =
            continuation.tryResume(if (catching) ChannelResult<E>(token) else token, null)?.let { RESUME_TOKEN }

        override fun resume(token: E) = continuation.completeResume()

        override fun tryResumeSend(receive: ClosedElement<*>) =
            if (catching) continuation.resume(ChannelResult<E>(receive))
            else continuation.resumeWithException(receive.getReceiveException())
    }
}
