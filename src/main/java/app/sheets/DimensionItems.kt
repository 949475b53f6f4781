/*
 * Lists every entry of PhotoDimensions.all() as a PhotoDimensionCard in a full-size lazy column,
 * and routes card clicks to onDimensionSelected.
 */
package app.sheets

import app.photo.order.PhotoDimensions
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.orders.ui.PhotoDimensionCard

@Composable
fun DimensionItems(onDimensionSelected: (String) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(PhotoDimensions.all().size) { index ->
            val dimension = PhotoDimensions.all()[index]
            // Keyed on onDimensionSelected, so each item keeps the same handler across
            // recompositions until the callback itself changes.
            val onSelect = remember(onDimensionSelected) { DimensionSelectHandler(onDimensionSelected) }
            PhotoDimensionCard(photoDimension = dimension, onDimensionCardClicked = onSelect)
        }
    }
}
