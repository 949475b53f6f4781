package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.bitmap.BitmapPool
import coil.size.OriginalSize
import coil.size.Scale
import coil.size.Size

internal class DrawableConverter(val bitmapPool: BitmapPool) {

    /**
     * Converts a [Drawable] into a [Bitmap]. Bitmaps are reused if possible.
     *
     * @param drawable The drawable to convert to a [Bitmap].
     * @param config The desired [Bitmap.Config] for the output bitmap.
     * @param size The desired size of the output bitmap.
     * @param scale The desired [Scale] for the output bitmap.
     * @param exactSize If `true`, the bitmap of a [BitmapDrawable] is returned without checking it against [size].
     * */
    fun convert(
        drawable: Drawable,
        config: Bitmap.Config,
        size: Size,
        scale: Scale,
        exactSize: Boolean,
    ): Bitmap {
        // Fast path: re-use the bitmap of an existing `BitmapDrawable`.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // The drawable's own bitmap is returned, not a pooled copy, so callers share it with
            // the drawable. This only happens when the config matches and the size is exempt or
            // resolving the bitmap's dimensions against size gives size itself.
            if (bitmap.config == config.toBitmapConfig() && (exactSize || size is OriginalSize || size == SizeResolver.resolve(bitmap.width, bitmap.height, size, scale))) {
                return bitmap
            }
        }

        // Mutate first so the setBounds calls below do not reach other drawables sharing the same
        // constant state.
        val mutableDrawable = drawable.mutate()

        // Use the drawable's own dimensions, or the default size where they are not positive.
        val intrinsicWidth = ((mutableDrawable as? BitmapDrawable)?.bitmap?.width
            ?: mutableDrawable.intrinsicWidth)
            .let { if (it > 0) it else DEFAULT_SIZE }
        // A bitmap's pixel size wins over intrinsic size. A non-positive value, such as the -1 a
        // ColorDrawable reports, becomes DEFAULT_SIZE: 0 x 0 draws at 512 x 512.
        val intrinsicHeight = ((mutableDrawable as? BitmapDrawable)?.bitmap?.height
            ?: mutableDrawable.intrinsicHeight)
            .let { if (it > 0) it else DEFAULT_SIZE }

        val pixelSize = SizeResolver.resolve(intrinsicWidth, intrinsicHeight, size, scale)
        val width = pixelSize.width
        val height = pixelSize.height
        // The output comes from the pool, so its old pixels may remain where the drawable draws
        // nothing.
        val output = bitmapPool.get(width, height, config.toBitmapConfig())

        // Preserve existing bounds
        val oldBounds = mutableDrawable.bounds
        // getBounds may return the drawable's own Rect, which setBounds updates in place, so the
        // four values are copied out first.
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom

        // Draw the drawable into a bitmap.
        mutableDrawable.setBounds(0, 0, width, height)
        mutableDrawable.draw(Canvas(output))

        // Restore old bounds.
        mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        // Bounds are restored before returning, so the drawable looks unchanged to its other
        // users.
        return output
    }

    private companion object {
        const val DEFAULT_SIZE = 512
    }
}
