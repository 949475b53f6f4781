// Stand-in for the minified holder g3.i_2 = ui's AlphaKt: Modifier.alpha(alpha).
@file:JvmName("AlphaNames")

package g3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object i_2 {
    @JvmStatic
    fun d(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
