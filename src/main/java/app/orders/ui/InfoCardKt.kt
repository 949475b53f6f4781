/*
 * Lays out a title and its text side by side in one full-width row, with a 4 dp gap and horizontal
 * content padding.
 */
package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import theme.Dimens as AppDimens

@Composable
fun InfoCard(
    contentTitle: String,
    contentText: String
) {
    // Top alignment keeps both texts starting on the same line when either one wraps.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.contentPadding)
    ) {
        Text(
            text = contentTitle,
            style = MaterialTheme.typography.h6
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Only h6's color is taken here, not its size or weight. If that color is unspecified,
        // Text falls back to its usual color.
        Text(
            text = contentText,
            color = MaterialTheme.typography.h6.color
        )
    }
}
