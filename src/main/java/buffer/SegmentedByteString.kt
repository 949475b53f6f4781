/*
 * Presents bytes spread over several arrays as one ByteString without joining them. Every lookup
 * goes through directory: entry i is the cumulative end of segment i, and entry segments.size + i
 * is where that segment starts inside its array. For example, with arrays A and B and directory
 * [3, 8, 2, 0], segment 0 is A[2..4], segment 1 is B[0..4], and size is 8. Range checks and write
 * walk segment by segment, one slice at a time. Text conversions copy into a flat ByteString
 * first, and the hash is cached in hash.
 */
package buffer

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.min
import util.arrayRangeEquals
import util.checkOffsetAndCount

/**
 * A ByteString backed by several byte arrays. [directory] holds the cumulative end offset of each
 * segment, followed by the start position of each segment within its array.
 */
public class SegmentedByteString internal constructor(
    @Transient
    @JvmField
    internal val segments: Array<out ByteArray>,
    @Transient
    @JvmField
    internal val directory: IntArray,
) : ByteString(ByteString.EMPTY.data) {

    /**
     * The last cumulative end is the total length.
     */
    override val size: Int
        get() = directory.get(segments.size - 1)

    override operator fun get(intPtr: Int): Byte {
        checkOffsetAndCount(directory.get(segments.size - 1).toLong(), intPtr.toLong(), 1L)
        // Example with directory [3, 8, 2, 0]: index 5 falls in segment 1, whose offset is 3 and
        // start is 0, so the byte read is B[5 - 3 + 0] = B[2].
        val seg = segment(intPtr)
        val segmentOffset = if (seg == 0) 0 else directory.get(seg - 1)
        val segmentIntPtr = directory.get(segments.size + seg)
        return segments.get(seg)!!.get(intPtr - segmentOffset + segmentIntPtr)
    }

    override fun rangeEquals(
        offset: Int, other: ByteArray, otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        // An out-of-range request returns false instead of throwing.
        if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        val offsetEnd = offset + byteCount

        var seg = segment(offset)
        var intPtr = offset
        var otherIntPtr = otherOffset
        while (intPtr < offsetEnd) {
            val segmentOffset = if (seg == 0) 0 else directory.get(seg - 1)
            val segmentSize = directory.get(seg) - segmentOffset
            val segmentIntPtr = directory.get(segments.size + seg)
            // This counts the bytes up to whichever comes first, the end of this segment or the
            // end of the range. For offset 2 and byteCount 4, it is min(6, 3) - 2 = 1 byte from
            // A[4], then min(6, 8) - 3 = 3 bytes from B[0].
            val byteCountUntilSegmentEnd = min(offsetEnd, segmentOffset + segmentSize) - intPtr
            if (!arrayRangeEquals(segments.get(seg)!!, segmentIntPtr + intPtr - segmentOffset, other, otherIntPtr, byteCountUntilSegmentEnd)) {
                return false
            }
            otherIntPtr += byteCountUntilSegmentEnd
            intPtr += byteCountUntilSegmentEnd
            seg++
        }
        return true
    }

    override fun prefixEquals(other: ByteString, byteCount: Int): Boolean {
        // Only this string's length is checked here; the bounds of other are left to its own
        // rangeEquals.
        if (size - byteCount < 0) return false
        val offsetEnd = byteCount

        var seg = segment(0)
        var intPtr = 0
        var otherIntPtr = 0
        while (intPtr < offsetEnd) {
            val segmentOffset = if (seg == 0) 0 else directory.get(seg - 1)
            val segmentSize = directory.get(seg) - segmentOffset
            val segmentIntPtr = directory.get(segments.size + seg)
            val byteCountUntilSegmentEnd = min(offsetEnd, segmentOffset + segmentSize) - intPtr
            if (!other.rangeEquals(otherIntPtr, segments.get(seg)!!, segmentIntPtr + intPtr - segmentOffset, byteCountUntilSegmentEnd)
            ) {
                return false
            }
            otherIntPtr += byteCountUntilSegmentEnd
            intPtr += byteCountUntilSegmentEnd
            seg++
        }
        return true
    }

    /**
     * Appends the first byteCount bytes without copying them. Each slice becomes a Segment marked
     * shared over this string's own array, so SegmentPool.recycle returns early for it and the
     * array is never handed out for reuse.
     */
    override fun write(buffer: Buffer, byteCount: Int) {
        val offsetEnd = byteCount

        var seg = segment(0)
        var intPtr = 0
        while (intPtr < offsetEnd) {
            val segmentOffset = if (seg == 0) 0 else directory.get(seg - 1)
            val segmentSize = directory.get(seg) - segmentOffset
            val segmentIntPtr = directory.get(segments.size + seg)
            val byteCountUntilSegmentEnd = min(offsetEnd, segmentOffset + segmentSize) - intPtr
            val segmentOffsetInternal = segmentIntPtr + intPtr - segmentOffset
            val segmentEndInternal = segmentIntPtr + intPtr - segmentOffset + byteCountUntilSegmentEnd
            val segment = Segment(segments.get(seg)!!, segmentOffsetInternal, segmentEndInternal, true)
            // An empty buffer gets a one-element circular list pointing to itself; otherwise the
            // segment is pushed after the tail, which is head.prev.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                buffer.head!!.prev!!.push(segment)
            }
            intPtr += byteCountUntilSegmentEnd
            seg++
        }
        // The buffer size is updated once, after all segments are linked.
        buffer.size += byteCount
    }

    override fun toByteArray(): ByteArray = copyToByteArray()

    @Throws(NoSuchAlgorithmException::class)
    override fun digest(algorithm: String): ByteString {
        val messageDigest = MessageDigest.getInstance(algorithm)

        var previousLimit = 0
        for (s in 0 until segments.size) {
            val offset = directory.get(segments.size + s)
            val limit = directory.get(s)
            val segment = segments.get(s)
            // limit - previousLimit is this segment's length, because directory stores cumulative
            // ends.
            messageDigest.update(segment, offset, limit - previousLimit)
            previousLimit = limit
        }
        return ByteString(messageDigest.digest())
    }

    override fun hashCode(): Int {
        // Zero means not yet computed, so a string whose hash really is 0 is recomputed on every
        // call.
        var result = hash
        if (result != 0) return result

        result = 1
        var segmentIntPtr = 0
        var s = 0
        val segmentCount = segments.size
        while (s < segmentCount) {
            val segmentOffset = directory.get(segmentCount + s)
            val nextSegmentIntPtr = directory.get(s)
            val segment = segments.get(s)
            val segmentSize = nextSegmentIntPtr - segmentIntPtr
            for (intPtr in segmentOffset until segmentOffset + segmentSize) {
                // The bytes are folded in order across segments, so the result does not depend on
                // how the bytes are split between arrays.
                result = 31 * result + segment.get(intPtr)
            }
            segmentIntPtr = nextSegmentIntPtr
            s++
        }
        hash = result
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is ByteString) {
            // Any ByteString with the same bytes is equal, whether it is segmented or flat.
            return other.size == size && prefixEquals(other, size)
        }
        return false
    }

    public fun copyToByteArray(): ByteArray {
        val result = ByteArray(size)

        var segmentIntPtr = 0
        var resultIntPtr = 0
        var s = 0
        val segmentCount = segments.size
        while (s < segmentCount) {
            val segmentOffset = directory.get(segmentCount + s)
            val nextSegmentIntPtr = directory.get(s)
            val segment = segments.get(s)
            val segmentSize = nextSegmentIntPtr - segmentIntPtr

            // Each segment's slice lands right after the previous one, so the result holds the
            // bytes in order.
            segment.copyInto(
                result,
                destinationOffset = resultIntPtr,
                startIndex = segmentOffset,
                endIndex = segmentOffset + segmentSize
            )

            resultIntPtr += segmentSize
            segmentIntPtr = nextSegmentIntPtr
            s++
        }

        return result
    }

    /**
     * These conversions copy all bytes into one array before delegating.
     */
    override fun utf8(): String = toByteString().utf8()

    override fun base64(): String = toByteString().base64()

    override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

    override fun toString(): String = toByteString().toString()

    internal fun toByteString(): ByteString = ByteString(copyToByteArray())

    /** The index of the segment holding byte [pos]: the first whose cumulative end exceeds it. */
    private fun segment(pos: Int): Int {
        // The key is pos + 1 because directory holds exclusive ends. Pos 2 finds 3 at index 0, and
        // pos 3 misses 4 with insertion point 1, so it maps to segment 1. Only the first
        // segments.size entries are searched, since the start positions after them are not sorted.
        val i = java.util.Arrays.binarySearch(directory, 0, segments.size, pos + 1)
        return if (i >= 0) i else i.inv()
    }
}
