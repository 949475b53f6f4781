/*
 * Send operation that keeps a suspended sender's continuation together with its element. When
 * tryResumeSend succeeds it returns RESUME_TOKEN, and completeResumeSend then finishes the resume.
 * When the channel closes, the sender resumes with the closed element's exception instead.
 */
package channel

import concurrent.RESUME_TOKEN
import concurrent.Symbol
import coroutines.CancellableContinuation
import coroutines.hexAddress

open class ContinuationSend<E>(
    override val element: E,
    val continuation: CancellableContinuation<Unit>
) : SendOp() {

    override fun toString(): String = "${this.javaClass.simpleName}@${hexAddress(this)}($element)"

    override fun tryResumeSend(): Symbol? {
        if (continuation.tryResume(Unit, null) == null) {
            return null
        }
        return RESUME_TOKEN
    }
    override fun completeResumeSend() {
        continuation.completeResume()
    }
    override fun resumeSendClosed(closedElement: ClosedElement<*>) {
        continuation.resumeWith(Result.failure(
            closedElement.getException()
        ))
    }
}
