package channel

import handlers.callUndeliveredHandlerCatchingException

/**
 * Holds at most one element: one that no receiver takes replaces the element held before, which
 * goes to the undelivered handler. Sends never suspend.
 */
@Suppress("UNCHECKED_CAST")
class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(onUndeliveredElement) {
    override val isFull: Boolean
        get() = false
    override val isEmpty: Boolean
        get() = queue.nextNode() !is ChannelSend.Element<*>
    override val isSendable: Boolean
        get() = true
    override val isBuffered: Boolean
        get() = true

    override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            if (result !== ChannelMarkers.OFFER_FAILED) return result
            val held = queue.previousNode()
            when {
                held is ClosedElement<*> -> return held
                // A receiver came in meanwhile: offer to it again.
                held is ChannelResumable<*> -> continue
                held is ChannelSend.Element<*> -> if (held.unlink()) dropped(held)
                held.addNext(ChannelSend.Element(element), queue) -> return ChannelMarkers.OFFER_SUCCESS
            }
        }
    }

    /** A cancel drops the held element: it goes to the undelivered handler. */
    override fun completeResume(token: Any?, closed: ClosedElement<*>) {
        (token as? ChannelSend.Element<*>)?.let(::dropped)
    }

    private fun dropped(send: ChannelSend.Element<*>) {
        onUndeliveredElement?.callUndeliveredHandlerCatchingException(send.element as E, null)?.let { throw it }
    }
}
