/*
 * Coroutine that ties a channel's lifetime to its body. A normal finish closes the channel with no
 * cause, while cancellation closes it with the cause. The cause is reported to the context only
 * when close returns false and the cancellation was not handled.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package channel

import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

class ProducerCoroutine<E>(
    context: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(context, channel), SendChannel<E> {
    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!channel.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    override fun onResult(value: Unit) {
        channel.close(null)
    }
}
