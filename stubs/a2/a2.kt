// Stand-in for the minified holders of package a2, which R8 filled from several libraries:
// b_2 = runtime mutableStateOf, foundation Modifier.background, material Card;
// c_2 = foundation-layout padding, foundation BorderStroke, animation-core tween and spring.
@file:JvmName("MergedHolderNames")

package a2

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import f1.runComposable

object b_2 {
    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> C(value: T): MutableState<T> = mutableStateOf(value)

    /** Modifier.background(color). */
    @JvmStatic
    fun l(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /**
     * Card(modifier, shape, backgroundColor, contentColor, border, elevation, content); R8 dropped the two
     * colour arguments, and the content is a.t_2.P's composable lambda. Set bits of [mask] take the
     * parameter's default (bit 2 backgroundColor, 3 contentColor, 5 elevation).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        modifier: Modifier, shape: Shape, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.runComposable(1956755640) {
        Card(
            modifier = if (mask and 1 != 0) Modifier else modifier,
            shape = if (mask and 2 != 0) MaterialTheme.shapes.medium else shape,
            border = if (mask and 16 != 0) null else border,
            elevation = if (mask and 32 != 0) 1.dp else elevation.dp,
            content = content as @Composable () -> Unit,
        )
    }
}

object c_2 {
    /** Modifier.padding(horizontal, vertical); bit 0 of [mask] defaults horizontal, bit 1 vertical. */
    @JvmStatic
    fun w(modifier: Modifier, horizontal: Float, vertical: Dp, mask: Int): Modifier =
        padding(modifier, horizontal.dp, vertical, mask)

    @JvmStatic
    fun w(modifier: Modifier, horizontal: Dp, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical.dp, mask)

    private fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal,
            vertical = if (mask and 2 != 0) 0.dp else vertical,
        )

    /** Modifier.padding(start, top, end, bottom); bits 0-3 of [mask] default them in that order. */
    @JvmStatic
    fun x(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Dp, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom,
        )

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun t(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** BorderStroke(width, color). */
    @JvmStatic
    fun b(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

    /** tween(durationMillis, delayMillis, easing); bit 1 of [mask] defaults the delay, bit 2 the easing. */
    @JvmStatic
    fun <T> D(durationMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int): TweenSpec<T> =
        if (mask and 4 != 0 || easing == null) tween(durationMillis) else tween(durationMillis, easing = easing)

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold); R8 dropped the stiffness argument. Bits 0 and 1
     * of [mask] default the damping ratio and the stiffness.
     */
    @JvmStatic
    fun <T> z(dampingRatio: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(
            dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = Spring.StiffnessMedium,
            visibilityThreshold = visibilityThreshold,
        )
}
