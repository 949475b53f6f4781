/*
 * Editing panel for one PhotoOrder that stacks a heading, a size picker and a quantity section in
 * a white column. It keeps no state of its own, and everything it shows comes from selectedOrder.
 * After an edit, the shown values change only when the caller passes in an updated order.
 */
package app.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import nortetia.ixriria.domain.model.PhotoOrder

import app.orders.ui.DescriptionScreen
import app.orders.ui.EditPictureQuantitySection
import app.orders.ui.SizeRadioButtons

import theme.Dimens

@Composable fun OrderEditor(
    selectedOrder: PhotoOrder,
    onOrderUpdate: (Int, String) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        DescriptionScreen("Promijenite količinu i dimenziju fotografije")

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        Text(text = "Izaberite dimenziju fotografije")

        // Both sections receive the current size and the current quantity along with the same
        // onOrderUpdate. Each therefore has both present values next to the shared callback.
        SizeRadioButtons(
            selectedSize = selectedOrder.photoSize,
            quantity = selectedOrder.photoQuantity,
            onOrderUpdate = onOrderUpdate
        )

        Spacer(modifier = Modifier.height(Dimens.sectionSpacerHeight))

        EditPictureQuantitySection(
            quantity = selectedOrder.photoQuantity,
            selectedSize = selectedOrder.photoSize,
            onOrderUpdate = onOrderUpdate
        )

    }

}
