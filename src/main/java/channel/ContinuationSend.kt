package channel

import androidx.compose.ui.platform.b2_2
import concurrent.Symbol
import coroutines.CancellableContinuation
import coroutines.hexAddress

open class ContinuationSend<E>(
    override val element: E,
    val continuation: CancellableContinuation<Unit>
) : SendOp() {

    override fun toString(): String = "${this.javaClass.simpleName}@${hexAddress(this)}($element)"

    /**
     * Returns null when the continuation gives no token. Otherwise it returns a fixed marker, not
     * that token.
     */
    override fun tryResumeSend(): Symbol? {
        if (continuation.tryResume(Unit, null) == null) {
            return null
        }
        return b2_2.u
    }
    override fun completeResumeSend() {
        continuation.completeResume()
    }
    /**
     * The suspended send fails with the closed element's exception.
     */
    override fun resumeSendClosed(closedElement: ClosedElement<*>) {
        continuation.resumeWith(Result.failure(
            closedElement.getException()
        ))
    }
}
