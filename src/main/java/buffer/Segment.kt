package buffer

/**
 * A slice `pos until limit` of a byte array, linked into a [Buffer]'s circular list or a
 * [SegmentPool] bucket.
 */
class Segment(
    @JvmField val data: ByteArray,
    /** The next byte to read. */
    @JvmField var pos: Int,
    /** The first byte past the readable data. */
    @JvmField var limit: Int,
    /** True when other segments or byte strings read the same array, so it is never pooled. */
    @JvmField var shared: Boolean,
) {
    @JvmField var next: Segment? = null

    @JvmField var prev: Segment? = null

    /** A new empty segment with an array of its own. */
    constructor() : this(ByteArray(SIZE), 0, 0, false)

    /** Links [segment] in after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        /** The size of a segment's own array. */
        const val SIZE = 8192
    }
}
