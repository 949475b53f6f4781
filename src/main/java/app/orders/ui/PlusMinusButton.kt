/*
 * Draws a circular icon button whose icon is picked by a string key, with size and elevation taken
 * from the Dimens spacing values and colours from the theme.
 */
package app.orders.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nortetia.ixriria.R
import theme.Dimens as Spacing

@Composable
fun showButton(isPlusOrMinus: String,
               enabled: Boolean = true,
               onButtonClick: () -> Unit) {

    // "plus" and "minus" select their own drawables; any other string, including one with
    // different letter case, falls back to the plus icon.
    val imageResource: Int = when(isPlusOrMinus) {
        "plus" -> R.drawable.ic_plus
        "minus" -> R.drawable.ic_minus
        else -> R.drawable.ic_plus
    }

    // With enabled set to false the Material button ignores clicks; otherwise the lambda only
    // forwards to onButtonClick.
    Button(
        onClick = { onButtonClick() },
        modifier = Modifier.size(Spacing.buttonSize),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = Spacing.buttonElevation),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = Color.LightGray
        )
    ) {
        // Both icons share one content description, so accessibility services announce the same
        // label for plus and minus.
        Icon(
            painter = painterResource(id = imageResource),
            contentDescription = "Add or remove images")
    }
}
