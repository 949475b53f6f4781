/*
 * Draws one selectable photo-size option as a full-width bordered card holding a fixed image icon
 * and two text lines. The whole card is the click target, and the click reports only
 * `photoDimension.dimensions` back to the caller, not the price. The caller therefore identifies
 * the chosen option by that string alone.
 */
package app.orders.ui

import nortetia.ixriria.R
import nortetia.ixriria.domain.model.PhotoDimension
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import theme.Dimens
import theme.Shapes

/**
 * Dimension card: shows the dimension's size and price.
 */
@Composable
fun PhotoDimensionCard(photoDimension: PhotoDimension, onDimensionCardClicked: (String) -> Unit) {
    // The `clickable` modifier is on the Card itself, so a tap anywhere on the icon or the text
    // triggers the callback.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.basePadding)
            .clickable { onDimensionCardClicked(photoDimension.dimensions) },
        shape = Shapes.large,
        border = BorderStroke(
            width = Dimens.borderWidth,
            color = Color.Gray
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.basePadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The drawable is the same for every dimension, so all cards show an identical icon.
            Image(
                painter = painterResource(id = R.drawable.ic_image),
                contentDescription = "Image icon",
                modifier = Modifier
                    .padding(horizontal = Dimens.basePadding)
                    .size(Dimens.iconSize)
            )

            Column(
                modifier = Modifier.padding(
                    horizontal = Dimens.basePadding,
                    vertical = Dimens.textPadding
                )
            ) {
                // The text appends " cm" after the raw dimensions string, so a value of "10x15" is
                // shown as "Veličina 10x15 cm".
                Text(
                    text = "Veličina ${photoDimension.dimensions} cm",
                    style = MaterialTheme.typography.h6
                )

                // The price is interpolated as-is, with no formatting or rounding, so a price of
                // 1.5 is shown as "Cijena 1.5 KM po komadu".
                Text(
                    text = "Cijena ${photoDimension.price} KM po komadu",
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
