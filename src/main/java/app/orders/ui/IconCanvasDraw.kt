/*
 * Fills the whole draw area with a white rectangle whose corners are rounded by 10 pixels on each
 * axis.
 */
package app.orders.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal val IconCanvasDraw: DrawScope.() -> Unit = {
    val cornerRadius = CornerRadius(x = 10f, y = 10f)
    drawRoundRect(color = Color.White, cornerRadius = cornerRadius)
}
