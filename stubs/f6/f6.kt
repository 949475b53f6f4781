// Stand-in for the minified holder f6.d_2 = landscapist-coil's CoilImageKt: f = CoilImage(imageRequest,
// modifier, imageLoader, alignment, contentScale, contentDescription, colorFilter, alpha, circularReveal,
// bitmapPalette, previewPlaceholder, loading, success, failure) run with the caller's composer. R8 dropped
// the colorFilter argument; a set bit i of [mask] gives parameter i (of the full list) its default.
@file:JvmName("CoilImageNames")

package f6

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.LocalImageLoader
import coil.request.ImageRequest
import com.skydoves.landscapist.coil.CoilImage
import com.skydoves.landscapist.coil.CoilImageState
import f1.runComposable

object d_2 {
    @JvmStatic
    fun f(
        imageRequest: ImageRequest, modifier: Modifier?, imageLoader: ImageLoader?, alignment: Alignment?,
        contentScale: ContentScale?, contentDescription: String?, alpha: Float, circularReveal: Any?,
        bitmapPalette: Any?, previewPlaceholder: Int,
        loading: (@Composable BoxScope.(CoilImageState.Loading) -> Unit)?,
        success: (@Composable BoxScope.(CoilImageState.Success) -> Unit)?,
        failure: (@Composable BoxScope.(CoilImageState.Failure) -> Unit)?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.runComposable(-1541738287) {
        fun given(index: Int) = mask and (1 shl index) == 0
        CoilImage(
            imageRequest = imageRequest,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            imageLoader = if (given(2) && imageLoader != null) imageLoader else LocalImageLoader.current,
            alignment = if (given(3) && alignment != null) alignment else Alignment.Center,
            contentScale = if (given(4) && contentScale != null) contentScale else ContentScale.Crop,
            contentDescription = if (given(5)) contentDescription else null,
            alpha = if (given(7)) alpha else DefaultAlpha,
            loading = if (given(11)) loading else null,
            success = if (given(12)) success else null,
            failure = if (given(13)) failure else null,
        )
    }
}
