/*
 * Drains and closes any source passed to decode and returns the same DecodeResult holding an empty
 * ColorDrawable each time.
 */
package app.image

import android.graphics.drawable.ColorDrawable
import coil.bitmap.BitmapPool
import coil.size.Size
import okio.BufferedSource
import okio.blackholeSink

internal object EmptyDecoder : Decoder {

    /**
     * Created once, so every decode call shares this one drawable.
     */
    private val emptyResult = DecodeResult(ColorDrawable(), false)
    private val emptySink = blackholeSink()

    override suspend fun decode(
        pool: BitmapPool,
        source: BufferedSource,
        size: Size,
        options: ImageOptions,
    ): DecodeResult {
        source.use { it.readAll(emptySink) } // Read the whole source and close it.
        return emptyResult
    }

    override fun canHandle(source: BufferedSource) = false
}
