/*
 * Lists every PhotoDimensions size as a radio row and keeps the chosen label in local state. It
 * reports each click to onOrderUpdate with the unchanged quantity. The parent's selectedSize sets
 * the starting choice and overwrites the local state whenever it changes.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.Dimens
import androidx.compose.ui.platform.LocalContext
import app.photo.order.PhotoDimensions

@Composable
fun SizeRadioButtons(
    selectedSize: String,
    quantity: Int,
    onOrderUpdate: (Int, String) -> Unit,
) {
    val sizes = PhotoDimensions.all()
    // Maps the five known labels to positions 0 to 4 in sizes, and any other label falls back to
    // 0, the first size; for example, "15 x 20" gives 2, so the first selection is
    // sizes[2].dimensions.
    val index =
        when (selectedSize) {
            "10 x 15" -> 0
            "13 x 18" -> 1
            "15 x 20" -> 2
            "20 x 30" -> 3
            "25 x 38" -> 4
            else -> 0
        }
    // remember keeps this value across recompositions, so index only shapes the first composition,
    // and later changes arrive through the effect below.
    val (dimension, setSize) = remember { mutableStateOf(sizes[index].dimensions) }

    // Ensure dimension is updated when selectedSize changes from outside
    LaunchedEffect(selectedSize) {
        // The effect also runs on first composition. It stores the raw selectedSize, so a label
        // that matches no entry in sizes leaves every row unselected, even though index fell back
        // to 0.
        setSize(selectedSize)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Row and radio button share one click action: set local selection, then report the label
        // with quantity. The parent is called even when the row is already selected.
        sizes.forEach { size ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = size.dimensions == dimension,
                            onClick = {
                                setSize(size.dimensions)
                                onOrderUpdate(quantity, size.dimensions)
                            },
                        )
                        .padding(horizontal = Dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                content = {
                    val context = LocalContext.current
                    RadioButton(
                        modifier = Modifier.padding(Dimens.radioButtonMargin),
                        selected = size.dimensions == dimension,
                        onClick = {
                            setSize(size.dimensions)
                            onOrderUpdate(quantity, size.dimensions)
                        },
                    )
                    Text(
                        modifier = Modifier.padding(start = Dimens.contentPadding),
                        text = "${size.dimensions} cm",
                    )
                },
            )
        }
    }
}
