package channel

/**
 * Receives a channel's elements until it is closed; a close with a cause throws it.
 */
interface ChannelIterator<out E> {
    suspend operator fun hasNext(): Boolean

    operator fun next(): E
}
