package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import coil.request.CachePolicy
import coil.request.Parameters
import coil.size.Scale
import okhttp3.Headers

/**
 * Equality and hashing are written by hand. A new field must be added to equals, hashCode and
 * toString alike.
 */
class ImageOptions(
    /** The [Context] used to configure this request. */
    val context: Context,
    /** The requested [Bitmap.Config]. */
    val config: Bitmap.Config,
    /** The requested [ColorSpace]. */
    val colorSpace: ColorSpace?,
    /** The requested [Scale]. */
    val scale: Scale,
    /** If `true`, the loaded image may differ from the requested size. */
    val allowInexactSize: Boolean,
    /**
     * Enables/disables the use of [Bitmap.Config.RGB_565].
     */
    val allowRgb565: Boolean,
    /**
     * The requested [Bitmap.setPremultiplied] value.
     */
    val premultipliedAlpha: Boolean,
    /** The [Headers] used to configure network requests. */
    val headers: Headers,
    /** A collection of extra key-value parameters. */
    val parameters: Parameters,
    /** The policy for the in-memory cache. */
    val memoryCachePolicy: CachePolicy,
    /** The policy for the disk cache. */
    val diskCachePolicy: CachePolicy,
    /** The policy for network access. */
    val networkCachePolicy: CachePolicy,
) {

    override fun equals(other: Any?) = this === other ||
            other is ImageOptions &&
            context == other.context &&
            config == other.config &&
            (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
            scale == other.scale &&
            allowInexactSize == other.allowInexactSize &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            headers == other.headers &&
            parameters == other.parameters &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy

    override fun hashCode(): Int {
        // The usual 31-multiplier combination over the same fields, in the same order as equals.
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }

    /**
     * Printed under the name "Options", not the class name.
     */
    override fun toString() = "Options(context=$context, config=$config, colorSpace=$colorSpace, scale=$scale, " +
            "allowInexactSize=$allowInexactSize, allowRgb565=$allowRgb565, premultipliedAlpha=$premultipliedAlpha, headers=$headers, " +
            "parameters=$parameters, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy)"
}
