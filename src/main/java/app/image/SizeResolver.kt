package app.image

import android.graphics.Bitmap
import android.os.Build
import coil.decode.DecodeUtils
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size

internal object SizeResolver {
    /** The size an image of [width] x [height] gets when fitted to [size] with [scale], by coil's rule. */
    fun resolve(width: Int, height: Int, size: Size, scale: Scale): PixelSize =
        DecodeUtils.computePixelSize(width, height, size, scale)
}

/** The config to draw in: a HARDWARE bitmap can't be drawn into, so ARGB_8888 stands for it. */
internal fun Bitmap.Config.toBitmapConfig(): Bitmap.Config =
    if (Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else this
