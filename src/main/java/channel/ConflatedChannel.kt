package channel

/**
 * All four flags are constants and never change with the contents.
 */
class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(onUndeliveredElement) {
    override val isFull: Boolean
        get() = true
    override val isEmpty: Boolean
        get() = true
    override val isSendable: Boolean
        get() = true
    override val isBuffered: Boolean
        get() = true
}
