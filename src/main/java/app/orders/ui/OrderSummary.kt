/*
 * Renders an order summary: a title, a two-column table of photo sizes with the total quantity for
 * each size, and a total price line. showSummary groups the order list by photoSize and passes
 * each size with its summed quantity to showRow. showRow uses the same SpaceEvenly layout as the
 * header row, so the values line up under "Format fotke" and "Količina". The total multiplies
 * price by quantity for every order and adds a flat delivery amount when withDelivery is true. It
 * is then formatted through the Double.formatPrice extension.
 */
package app.orders.ui

import nortetia.ixriria.domain.model.PhotoOrder
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.Dimens as Spacing

@Composable
fun showSummary(
    orderList: List<PhotoOrder>,
    withDelivery: Boolean) {

    // Children stack top to bottom in call order, which places each divider Canvas between the
    // title, the headers, the data rows and the total. The data rows come from groupBy, which
    // keeps sizes in order of first appearance. For example, orders ("10x15", 2), ("13x18", 1),
    // ("10x15", 3) give the rows 10x15 → 5 and then 13x18 → 1, and an empty list adds no rows.
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = Spacing.paddingLarge)) {

        // Naslov
        Text(
            text = "Pregled narudžbe",
            style = MaterialTheme.typography.h6,
            modifier = Modifier.fillMaxWidth()
        )

        // Horizontalna linija
        Canvas(
            modifier = Modifier
                .height(2.dp)
                .fillMaxWidth()) {
            // drawRoundRect with no size fills the whole Canvas, so the 2.dp height set above is
            // the thickness of the line. This divider is thicker and fully opaque, unlike the 1.dp
            // translucent ones further down.
            drawRoundRect(
                color = Color.Gray,
                cornerRadius = CornerRadius(10F, 10F)
            )
        }

        // Zaglavlja tabele
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.paddingSmall),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Naziv fotke
            Text(
                text = "Format fotke",
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.7F)
                )
            )

            // Količina
            Text(
                text = "Količina",
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.7F)
                )
            )
        }

        // Horizontalna linija
        Canvas(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()) {
            // Drawn the same way as the title divider, but 1.dp tall and at 0.6 alpha, separating
            // the headers from the data rows.
            drawRoundRect(
                color = Color.Gray.copy(alpha = 0.6F),
                cornerRadius = CornerRadius(10F, 10F)
            )
        }

        // Prikaz narudžbi prema veličini fotke
        orderList
            .groupBy { it.photoSize }
            .entries
            .forEach { (size, orders) ->

                // Ukupna količina za svaku grupu veličina fotke
                val quantity = orders.sumOf { it.photoQuantity }

                // Row za svaki red iste veličine fotke
                showRow(size, quantity)
            }

        // Horizontalna linija
        Canvas(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()) {
            // Closes the data rows; with an empty order list it sits directly under the header
            // divider.
            drawRoundRect(
                color = Color.Gray.copy(alpha = 0.6F),
                cornerRadius = CornerRadius(10F, 10F)
            )
        }

        // Ukupna suma za sve narudžbe
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.paddingLarge, bottom = Spacing.paddingMedium),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label and the amount share a vertically centred SpaceEvenly row, because the
            // amount uses the larger h6 style.
            Text(
                text = "Ukupno",
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.7F)
                )
            )

            // Recomputed from orderList on every recomposition, so the total needs no stored
            // state.
            var orderPriceSum = 0.0
            // Both branches sum price times quantity, and only the delivery branch adds 8.0
            // afterwards. Orders at 0.5 × 10 and 1.0 × 3 give 8.0, or 16.0 with delivery; an empty
            // list gives 0.0, or 8.0 with delivery.
            if (withDelivery) {
                orderList.forEach { order ->
                    orderPriceSum += order.photoPrice * order.photoQuantity
                }
                // Dostava
                orderPriceSum += 8.0
            } else {
                orderList.forEach { order ->
                    orderPriceSum += order.photoPrice * order.photoQuantity
                }
            }

            // The shown amount is the result of formatPrice followed by " KM".
            Text(
                text = "${orderPriceSum.formatPrice()} KM",
                style = MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.7F)
                )
            )
        }
    }
}

/**
 * One summary row: a photo size and its total quantity, laid out like the headers above it.
 */
@Composable
fun showRow(size: String, quantity: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // size is shown as given with " cm" appended, so "10x15" becomes "10x15 cm".
        Text(text = "$size cm", style = MaterialTheme.typography.body1)
        // quantity is the per-size sum computed in showSummary.
        Text(text = quantity.toString(), style = MaterialTheme.typography.body1)
    }
}

/**
 * The text comes from price.formatPrice called with this value; showSummary uses it to display the
 * order total.
 */
fun Double.formatPrice(): String = price.formatPrice(this)
