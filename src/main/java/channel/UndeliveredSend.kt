/*
 * Suspended send that passes its element to onUndeliveredElement when it is removed from the
 * queue. remove calls onCancelled only when super.remove returns true. An exception thrown by the
 * handler is not rethrown but goes to handleCoroutineException with the continuation's context.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package channel

import kotlinx.coroutines.handleCoroutineException
import coroutines.CancellableContinuation
import handlers.callUndeliveredHandlerCatchingException

class UndeliveredSend<E>(
    element: E,
    continuation: CancellableContinuation<Unit>,
    val onUndeliveredElement: (E) -> Unit
) : ContinuationSend<E>(element, continuation) {
    override fun remove(): Boolean {
        if (!super.remove()) return false
        onCancelled()
        return true
    }
    override fun onCancelled() {
        val context = continuation.context
        val ex = onUndeliveredElement.callUndeliveredHandlerCatchingException(element, null)
        if (ex !== null) {
            handleCoroutineException(context, ex)
        }
    }
}
