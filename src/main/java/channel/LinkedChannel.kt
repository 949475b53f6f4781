/*
 * Unbounded channel. offerInternal first tries the base class's direct hand-off to a waiting
 * receiver, and only if that fails does it append the element as a ChannelSend.Element at the tail
 * of the shared queue. After close, completeResume disposes of what was queued: buffered elements
 * go to the undelivered handler, and suspended senders are resumed with the close exception.
 */
package channel

import concurrent.UndeliveredElementException
import handlers.callUndeliveredHandlerCatchingException

/**
 * Channel whose buffer never fills: sent elements that no receiver takes are appended to its queue.
 */
class LinkedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(onUndeliveredElement) {

    override val isFull = false
    override val isEmpty = false
    override val isSendable get() = true
    override val isBuffered get() = true

    // result is `OFFER_SUCCESS | OFFER_FAILED | Closed`
    override fun offerInternal(element: E): Any {
        // Loops because a receiver can be enqueued between the failed hand-off and the append, and
        // in that case the hand-off is tried again.
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === ChannelMarkers.OFFER_SUCCESS -> return ChannelMarkers.OFFER_SUCCESS
                result === ChannelMarkers.OFFER_FAILED -> { /* buffer the element below */ }
                result is ClosedElement<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
            // try to buffer
            val sendOp = ChannelSend.Element(element)
            var receiver: ChannelResumable<*>? = null
            while (true) {
                val prev = queue.previousNode()
                // A receiver or a ClosedElement at the tail stops the append, because the element
                // must go to it rather than be queued behind it.
                if (prev is ChannelResumable<*>) {
                    receiver = prev
                    break
                }
                // addNext fails when the tail changed concurrently, and the tail is then read
                // again.
                if (prev.addNext(sendOp, queue)) break
            }
            if (receiver == null) return ChannelMarkers.OFFER_SUCCESS
            if (receiver is ClosedElement<*>) return receiver
        }
    }

    override fun completeResume(token: Any?, closed: ClosedElement<*>) {
        // Handler exceptions are chained through errors and thrown once after every token has been
        // handled, so one failing handler does not skip the rest.
        var errors: UndeliveredElementException? = null
        when (token) {
            null -> {}
            is ArrayList<*> -> {
                // Walks the list from its last index down to zero, so entries are handled in the
                // reverse of their stored order.
                for (i in token.size - 1 downTo 0) {
                    val send = token[i] as SendOp
                    if (send is ChannelSend.Element<*>) {
                        errors = onUndeliveredElement?.callUndeliveredHandlerCatchingException(send.element as E, errors)
                    } else {
                        send.resumeSendClosed(closed)
                    }
                }
            }
            else -> {
                val send = token as SendOp
                if (send is ChannelSend.Element<*>) {
                    errors = onUndeliveredElement?.callUndeliveredHandlerCatchingException(send.element as E, null)
                } else {
                    send.resumeSendClosed(closed)
                }
            }
        }
        errors?.let { throw it }
    }
}
