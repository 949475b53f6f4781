/*
 * Queued-sender protocol: tryResumeSend claims the sender, completeResumeSend finishes the resume,
 * and resumeSendClosed fails it after a close.
 */
package channel

import concurrent.LinkedNode
import concurrent.Symbol

abstract class SendOp : LinkedNode() {
    abstract fun tryResumeSend(): Symbol?
    abstract fun completeResumeSend()
    abstract val element: Any?
    open fun onCancelled() {}
    abstract fun resumeSendClosed(closedElement: ClosedElement<*>)
}
