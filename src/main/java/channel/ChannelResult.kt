package channel

/**
 * What receiveCatching gives: the element, or the [ClosedElement] of a closed channel.
 */
class ChannelResult<out E>(@JvmField val holder: Any?) {
    override fun toString(): String = "ChannelResult($holder)"
}
