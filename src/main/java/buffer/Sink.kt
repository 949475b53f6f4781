package buffer

import java.io.Closeable
import java.io.Flushable

/**
 * A destination that consumes bytes from a Buffer, removing what it writes.
 */
interface Sink : Closeable, Flushable {
    override fun close()

    /**
     * Removes `byteCount` bytes from `source` and appends them to this.
     */
    fun write(source: Buffer, byteCount: Long)

    /**
     * Pushes all buffered bytes to their final destination.
     */
    override fun flush()

    /**
     * Returns the timeout for this sink.
     */
    fun timeout(): Timeout
}
