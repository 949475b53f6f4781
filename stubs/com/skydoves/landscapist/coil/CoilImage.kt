// Stand-in for landscapist-coil 1.x (not served for coil 1): CoilImageState and CoilImage, which loads the
// request through coil-compose 1.4's ImagePainter and shows the loading / success / failure slots.
@file:OptIn(coil.annotation.ExperimentalCoilApi::class)

package com.skydoves.landscapist.coil

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

/** The states of a CoilImage request. */
sealed class CoilImageState {
    object None : CoilImageState()
    data class Loading(val progress: Float) : CoilImageState()
    data class Success(val drawable: Drawable?) : CoilImageState()
    data class Failure(val errorDrawable: Drawable?) : CoilImageState()
}

/**
 * This stub takes no circularReveal, bitmapPalette or previewPlaceholder parameters, unlike
 * landscapist-coil's CoilImage, which has all three, so it never plays a reveal animation,
 * extracts a palette or shows a preview placeholder.
 */
@Composable
fun CoilImage(
    imageRequest: ImageRequest,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = LocalImageLoader.current,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
    alpha: Float = DefaultAlpha,
    loading: @Composable (BoxScope.(imageState: CoilImageState.Loading) -> Unit)? = null,
    success: @Composable (BoxScope.(imageState: CoilImageState.Success) -> Unit)? = null,
    failure: @Composable (BoxScope.(imageState: CoilImageState.Failure) -> Unit)? = null,
) {
    val painter = rememberImagePainter(imageRequest, imageLoader)
    Box(modifier) {
        when (val state = painter.state) {
            is ImagePainter.State.Success -> if (success != null) {
                success(CoilImageState.Success(state.result.drawable))
                return@Box
            }
            is ImagePainter.State.Error -> if (failure != null) {
                failure(CoilImageState.Failure(state.result.drawable))
                return@Box
            }
            else -> loading?.invoke(this, CoilImageState.Loading(0f))
        }
        // The painter is drawn while loading too: drawing it is what starts its request.
        Image(painter, contentDescription, Modifier.matchParentSize(), alignment, contentScale, alpha, colorFilter)
    }
}
