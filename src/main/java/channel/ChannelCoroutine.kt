package channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A coroutine that sends into [channel], sending through it as well.
 */
@OptIn(InternalCoroutinesApi::class)
open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    @JvmField val channel: Channel<E>,
) : AbstractCoroutine<Unit>(parentContext, true, true), SendChannelBase<E> by channel {
    /** Called when the coroutine completes normally. */
    protected open fun onResult(value: Unit) {}

    final override fun onCompleted(value: Unit) = onResult(value)
}
