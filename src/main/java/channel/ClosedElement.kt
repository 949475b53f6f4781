package channel

import concurrent.RESUME_TOKEN
import concurrent.Symbol
import coroutines.hexAddress
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * The node a close appends to the queue. Offers and polls that reach it return it.
 */
class ClosedElement<E>(@JvmField val closeCause: Throwable?) : SendOp(), ChannelResumable<E> {
    override val element: Any? get() = this
    override val token: Any get() = this

    /** What a send on the closed channel fails with. */
    fun getException(): Throwable = closeCause ?: ClosedSendChannelException("Channel was closed")

    /** What a receive on the closed channel fails with. */
    fun getReceiveException(): Throwable = closeCause ?: ClosedReceiveChannelException("Channel was closed")

    override fun tryResumeSend(): Symbol? = RESUME_TOKEN
    override fun completeResumeSend() {}
    override fun tryResume(token: Any): Symbol? = RESUME_TOKEN
    override fun resume(token: E) {}
    override fun resumeSendClosed(closedElement: ClosedElement<*>) = error("A close is never resumed")
    override fun toString(): String = "Closed@${hexAddress(this)}[$closeCause]"
}
