package channel

import java.util.concurrent.CancellationException

/**
 * See description of this interface [here][Channel]. This interface provides all possible operations of [Channel] that
 * are related to receiving elements.
 */
interface ReceiveChannel<out E> {
     suspend fun receive(): E

     suspend fun receiveCatching(): ChannelResult<E>

     /**
      * Returns Any? rather than E, so callers must check the result before casting.
      */
     fun tryReceive(): Any?

     operator fun iterator(): ChannelIterator<E>

     fun cancel(throwable: CancellationException)
}
