/*
 * Wraps the material Button so callers pass only a label, modifier and click callback, and it
 * paints the background with the theme's primary color.
 */
package app.orders.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

@Composable
fun ActionButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    ) {
        // The padding sits on the label, so the button grows by contentPadding above and below the
        // text.
        Text(text, modifier = Modifier.padding(vertical = Dimens.contentPadding))
    }
}
