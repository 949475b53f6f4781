/*
 * Renders a quantity stepper for an order line, with a label, a minus button, the current count
 * and a plus button. The count lives in local Compose state seeded from `quantity`, and a
 * `LaunchedEffect` keyed on `quantity` re-seeds it whenever the caller passes a new value. Each
 * button click changes the local count first, then reports the new count together with the
 * unchanged `selectedSize` through `onOrderUpdate`, and then recomputes whether minus is allowed.
 * Minus is enabled only while the count is 2 or more, so it never takes the count below 1; plus
 * has no upper limit here.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.Dimens

@Composable
fun EditPictureQuantitySection(
    quantity: Int,
    selectedSize: String,
    onOrderUpdate: (Int, String) -> Unit
) {
    // Starts false, and the effect below sets it only after the first composition, so minus is
    // briefly disabled even when `quantity` starts at 2 or more.
    val isEnabled = remember { mutableStateOf(false) }
    // `remember` has no key, so without the effect below this would keep the first `quantity` it
    // saw and ignore later values from the caller.
    val quantityNum = remember { mutableStateOf(quantity) }

    // Resync local state when the incoming quantity changes; minus is only enabled from 2 up
    LaunchedEffect(key1 = quantity) {
        quantityNum.value = quantity
        isEnabled.value = quantityNum.value >= 2
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Dimens.topPadding,
                bottom = Dimens.itemPadding
            )
    ) {
        Column {
            Text(
                text = "Količina",
                modifier = Modifier
                    .padding(vertical = Dimens.basePadding)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For example, a count of 2 becomes 1, the caller receives (1, selectedSize), and
                // minus is then disabled because 1 < 2.
                showButton(
                    isPlusOrMinus = "minus",
                    enabled = isEnabled.value,
                    onButtonClick = {
                        quantityNum.value--
                        onOrderUpdate(quantityNum.value, selectedSize)
                        isEnabled.value = quantityNum.value >= 2
                    }
                )

                Text(
                    text = quantityNum.value.toString(),
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(horizontal = Dimens.itemPadding)
                )

                // For example, a count of 1 becomes 2, the caller receives (2, selectedSize), and
                // minus becomes enabled.
                showButton(
                    isPlusOrMinus = "plus",
                    onButtonClick = {
                        quantityNum.value++
                        onOrderUpdate(quantityNum.value, selectedSize)
                        isEnabled.value = quantityNum.value >= 2
                    }
                )
            }
        }
    }
}
