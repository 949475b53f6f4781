package buffer

/**
 * Bytes held in a circular list of segments.
 */
class Buffer {
    /** The first segment, or null when the buffer is empty. */
    @JvmField var head: Segment? = null

    /** The number of bytes held. */
    @JvmField var size: Long = 0L
}
