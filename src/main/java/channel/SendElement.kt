/*
 * Queued send node whose token is always OFFER_SUCCESS, with no per-element undelivered callback
 * by default.
 */
package channel

import concurrent.LinkedNode

abstract class SendElement<E> : LinkedNode(), ChannelResumable<E> {
    open fun onUndeliveredElement(element: E): ((Throwable) -> Unit)? = null
    final override val token: Any get() = ChannelMarkers.OFFER_SUCCESS
    abstract fun tryResumeSend(receive: ClosedElement<*>)
}
