/*
 * Shows a description string below a small gray rounded bar, stacked in a full-width light gray
 * column. The bar is drawn by CanvasDrawer on a 70 by 5 dp canvas, and a spacer separates it from
 * the bold, centered text.
 */
package app.orders.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.Dimens as AppDimens

@Composable
fun DescriptionScreen(
    description: String
) {
    // Padding comes before background in the modifier chain, so the vertical padding stays outside
    // the light gray area.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimens.contentPadding)
            .background(Color.LightGray)
            ) {
        // Small rounded bar drawn above the text
        Canvas(
            modifier = Modifier
                .padding(AppDimens.canvasPadding)
                .height(5.dp)
                .width(70.dp),
            onDraw = CanvasDrawer
        )
        // The spacer height comes from the shared dimensions, keeping this gap consistent with
        // other screens using them.
        Spacer(modifier = Modifier.height(AppDimens.spacerHeight))
        // Bold weight and centered alignment are layered onto body1 with copy, so the theme's
        // other body text settings are kept.
        Text(
            text = description,
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        )
    }
}
