package buffer

import java.security.MessageDigest
import util.arrayRangeEquals

/**
 * An immutable sequence of bytes held in one array. [SegmentedByteString] reads its bytes from
 * several arrays instead and overrides every member that reads [data].
 */
open class ByteString(
    @JvmField internal val data: ByteArray,
) {
    /** The cached hash code, 0 until it is computed. */
    @Transient internal var hash: Int = 0

    open val size: Int
        get() = data.size

    open operator fun get(index: Int): Byte = data[index]

    /** Out-of-range arguments return false rather than throwing. */
    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 &&
            otherOffset <= other.size - byteCount &&
            arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    /** True when the first [byteCount] bytes of this and [other] are equal. */
    open fun prefixEquals(other: ByteString, byteCount: Int): Boolean =
        other.rangeEquals(0, data, 0, byteCount)

    /** Appends the first [byteCount] bytes to [buffer] as one segment sharing [data]. */
    open fun write(buffer: Buffer, byteCount: Int) {
        val segment = Segment(data, 0, byteCount, true)
        val head = buffer.head
        if (head == null) {
            segment.prev = segment
            segment.next = segment
            buffer.head = segment
        } else {
            head.prev!!.push(segment)
        }
        buffer.size += byteCount
    }

    open fun toByteArray(): ByteArray = data.copyOf()

    open fun digest(algorithm: String): ByteString =
        ByteString(MessageDigest.getInstance(algorithm).digest(data))

    override fun hashCode(): Int {
        if (hash == 0) hash = data.contentHashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is ByteString && other.size == data.size &&
            other.rangeEquals(0, data, 0, data.size)

    open fun utf8(): String = String(data, Charsets.UTF_8)

    open fun base64(): String = okio.ByteString.of(*data).base64()

    /** A copy with the ASCII letters A to Z made lowercase. */
    open fun toAsciiLowercase(): ByteString =
        ByteString(ByteArray(data.size) { i -> data[i].let { if (it in 65..90) (it + 32).toByte() else it } })

    override fun toString(): String = "[size=${data.size} hex=${okio.ByteString.of(*data).hex()}]"

    companion object {
        @JvmField val EMPTY = ByteString(ByteArray(0))
    }
}
