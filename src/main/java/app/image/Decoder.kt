package app.image

import coil.bitmap.BitmapPool
import coil.size.Size
import okio.BufferedSource

/** The drawable a decode gives and whether it was sampled down: coil's own type. */
typealias DecodeResult = coil.decode.DecodeResult

/**
 * Turns an image source into a drawable.
 */
internal interface Decoder {
    /** True when this decoder can decode [source]. */
    fun canHandle(source: BufferedSource): Boolean

    suspend fun decode(pool: BitmapPool, source: BufferedSource, size: Size, options: ImageOptions): DecodeResult
}
