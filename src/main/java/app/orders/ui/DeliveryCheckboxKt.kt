/*
 * Renders a delivery checkbox row: a bordered square card holding a check icon, followed by a text
 * label. Clicks on the square go through a remembered ToggleAction, which flips a locally held
 * checked state and passes the new value to the caller's callback. The square's fill comes from
 * the isDelivery parameter, not from the local state. So the display only changes when the caller
 * recomposes with the reported value fed back in.
 */
package app.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.Dimens as AppDimens

@Composable
fun DeliveryCheckbox(
    isDelivery: Boolean,
    isDeliveryChecked: (Boolean) -> Unit,
) {
    // Starts from isDelivery, so the first click after entering composition reports the opposite
    // of what is shown.
    val checkedState = remember { mutableStateOf(isDelivery) }

    // The vertical content padding sits outside the row, so it spaces the whole checkbox and label
    // pair from its neighbours.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(vertical = AppDimens.contentPadding),
    ) {
        // Rounded box with a check icon, used as a custom checkbox
        Card(
            modifier = Modifier.background(Color.LightGray, RectangleShape),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(1.5.dp, MaterialTheme.colors.primary),
            elevation = 0.dp
        ) {
            // A 25 dp square acts as the clickable area. Its color is primary when isDelivery is
            // true and light gray otherwise, whatever checkedState holds.
            Box(
                modifier = Modifier
                    .size(25.dp)
                    .background(if (isDelivery) MaterialTheme.colors.primary else Color.LightGray)
                    .clickable(
                        onClick = remember(checkedState, isDeliveryChecked) {
                            // Keyed on both the state holder and the callback, so a new callback
                            // yields a fresh ToggleAction. Otherwise the same instance is reused
                            // across recompositions. checkedState itself has no key, so a new
                            // isDelivery does not reset it.
                            ToggleAction(checkedState, isDeliveryChecked)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The tint is always light gray. On the unchecked light gray square it blends in,
                // and it only stands out against the primary fill.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = "",
                    tint = Color.LightGray
                )
            }
        }

        // Text label next to the checkbox
        Text(
            text = "Želim dostavu",
            modifier = Modifier.padding(start = 10.dp)
        )
    }
}
