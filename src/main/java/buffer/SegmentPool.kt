package buffer

import java.util.concurrent.atomic.AtomicReference

/**
 * Per-thread-bucket pool of reusable segments. Each bucket is a singly linked list whose head's
 * limit carries the bucket's pooled byte count.
 */
internal object SegmentPool {
    /** The maximum number of bytes to pool per bucket. */
    const val MAX_SIZE = 64 * 1024 // 64 KiB.

    /** A sentinel segment marking a bucket whose list is currently being taken from. */
    val LOCK = Segment(ByteArray(0), 0, 0, false)

    /** Number of buckets, a power of two derived from the processor count. */
    val hashBucketCount =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    /** One list of pooled segments per bucket; each thread uses the bucket picked by its id. */
    val hashBuckets = Array<AtomicReference<Segment?>>(hashBucketCount) { AtomicReference() }

    @JvmStatic
    fun take(): Segment {
        val bucket = bucketForCurrentThread
        // Check if there are free segments to reuse.
        val oldSegment = bucket.getAndSet(LOCK)
        // A LOCK swapped out means another take() holds this bucket, so a fresh segment is made
        // rather than waiting.
        when {
            // We successfully acquired a lock on the segment.
            oldSegment !== LOCK -> {
                return if (oldSegment == null) {
                    // No segment to reuse, we need to reset the bucket.
                    bucket.set(null)
                    Segment()
                } else {
                    // Advance to the next segment and unlock it.
                    bucket.set(oldSegment.next)
                    // Unlinks the segment so the caller cannot reach the rest of the pooled list
                    // through it.
                    oldSegment.next = null
                    // The pooled limit was a running byte total, so it is reset for the caller.
                    oldSegment.limit = 0
                    oldSegment
                }
            }
            // Our lock failed, no segments for us to reuse.
            else -> return Segment()
        }
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        // Only unlinked segments may be pooled, or the bucket would inherit another list's links.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.

        val bucket = bucketForCurrentThread
        val oldSegment = bucket.get()
        // Skipped rather than waited on. The segment is simply dropped.
        if (oldSegment === LOCK) return // A take() is in progress on this bucket.
        // The head's limit holds the number of bytes pooled in this bucket.
        val oldSize = oldSegment?.limit ?: 0
        if (oldSize >= MAX_SIZE) return // This bucket is full.
        segment.next = oldSegment
        segment.pos = 0
        // Each pooled segment adds 8192 to the running total. The check above passes at 0 through
        // 57344, so a bucket holds at most 8 segments, ending at 65536.
        segment.limit = oldSize + 8192

        // If another thread changed the bucket meanwhile, don't recycle this segment.
        if (!bucket.compareAndSet(oldSegment, segment)) {
            // On a lost race the segment is discarded, so it must not keep a reference into the
            // pool.
            segment.next = null
        }
    }

    /**
     * Returns the bucket for the current thread.
     */
    val bucketForCurrentThread: AtomicReference<Segment?>
        get() {
            val currentThread = Thread.currentThread()
            // Get the index of the bucket for the current thread
            val bucketIndex = (currentThread.id and (hashBucketCount - 1).toLong()).toInt()
            // Masking works because hashBucketCount is a power of two. With 8 buckets, thread id
            // 13 maps to bucket 5.
            return hashBuckets[bucketIndex]
        }
}
