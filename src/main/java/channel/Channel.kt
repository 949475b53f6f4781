package channel

/**
 * A channel both sends and receives.
 */
interface Channel<E> : SendChannelBase<E>, ReceiveChannel<E>
