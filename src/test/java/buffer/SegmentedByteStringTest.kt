/*
 * Tests the pool that recycles buffer segments, and SegmentedByteString, a byte string spread over
 * several arrays. The segmented string must behave like its flat copy in equality, hashing,
 * digests, range checks, encodings and writes into a Buffer.
 */
package buffer

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SegmentedByteStringTest {
    @Test
    fun segmentsArePooledAndReused() {
        val segment = SegmentPool.take()
        SegmentPool.recycle(segment)
        val reused = SegmentPool.take()
        // The pool hands back the segment just recycled, reset to limit 0.
        assertSame(segment, reused)
        assertEquals(0, reused.limit)
        val shared = Segment(ByteArray(4), 0, 4, true)
        SegmentPool.recycle(shared)
        // A shared segment is not pooled, so the next take returns a different segment.
        assertNotSame(shared, SegmentPool.take())
    }

    @Test
    fun segmentedStringEqualsItsFlatBytes() {
        // "abcdef" in two arrays: "ab" from index 1 of "xab", "cdef" from index 0 of "cdefy".
        val segmented = SegmentedByteString(
            arrayOf("xab".toByteArray(), "cdefy".toByteArray()), intArrayOf(2, 6, 1, 0),
        )
        val flat = ByteString("abcdef".toByteArray())
        assertEquals(6, segmented.size)
        assertEquals('d'.code.toByte(), segmented[3])
        assertTrue(segmented == flat && flat == segmented)
        assertFalse(segmented == ByteString("abcdeg".toByteArray()))
        assertEquals(flat.hashCode(), segmented.hashCode())
        assertEquals(flat.digest("SHA-256"), segmented.digest("SHA-256"))
        assertTrue(segmented.rangeEquals(1, "bcde".toByteArray(), 0, 4))
        // Fails because the string ends at "f": from index 4 only "ef" exists.
        assertFalse(segmented.rangeEquals(4, "efg".toByteArray(), 0, 3))
        assertEquals("abcdef", segmented.utf8())
        assertEquals("YWJjZGVm", segmented.base64())
        assertArrayEquals("abcdef".toByteArray(), segmented.toByteArray())
        try {
            segmented[6]
            throw AssertionError("index 6 was read")
        } catch (expected: ArrayIndexOutOfBoundsException) {
        }

        val buffer = Buffer()
        // Writing must share the arrays. The buffer's head is the "ab" slice of the first array,
        // marked shared, and the ring holds exactly two segments.
        segmented.write(buffer, 6)
        assertEquals(6L, buffer.size)
        val head = buffer.head!!
        assertEquals("ab", String(head.data, head.pos, head.limit - head.pos))
        assertTrue(head.shared && head.next!!.next === head)
    }
}
