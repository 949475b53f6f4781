// Stand-in for the minified names of package i6 = coil.size (coil 1.4): c_2 = PixelSize,
// d_2 = RealSizeResolver (internal; SizeResolver(size) builds it).
@file:JvmName("CoilSizeNames")

package i6

import coil.size.Size
import coil.size.SizeResolver

typealias c_2 = coil.size.PixelSize

fun d_2(size: Size): SizeResolver = SizeResolver(size)
