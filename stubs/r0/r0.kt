// Stand-in for the minified holder r0.r_2 = foundation's ClickableKt: Modifier.clickable(onClick).
@file:JvmName("ClickableNames")

package r0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object r_2 {
    @JvmStatic
    fun d(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
