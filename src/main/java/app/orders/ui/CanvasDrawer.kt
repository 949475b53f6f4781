/*
 * Draw callback that fills its draw scope with a gray rounded rectangle.
 */
package app.orders.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color

object CanvasDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // With no size or offset given, the rectangle covers the whole canvas, with corners of
            // 10 pixels radius.
            drawRoundRect(
                color = Color.Gray,
                cornerRadius = CornerRadius(10f, 10f)
            )
        }
    }
}
