/*
 * Reserves a full-width strip 2 dp high and hands all drawing in it to IconCanvasDraw.
 */
package app.orders.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun IconCanvas() {
    Canvas(modifier = Modifier.height(2.dp).fillMaxWidth(), onDraw = IconCanvasDraw)
}
