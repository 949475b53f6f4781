package channel

import concurrent.RESUME_TOKEN
import concurrent.Symbol

/**
 * Sends a channel keeps in its queue without a waiting sender.
 */
object ChannelSend {
    /** A buffered element: taking it resumes nobody. */
    class Element<E>(override val element: E) : SendOp() {
        override fun tryResumeSend(): Symbol? = RESUME_TOKEN
        override fun completeResumeSend() {}
        override fun resumeSendClosed(closedElement: ClosedElement<*>) {}
    }
}
