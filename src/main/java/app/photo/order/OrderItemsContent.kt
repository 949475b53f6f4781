/*
 * Builds the item-content lambda for a lazy list. Each row index becomes a PhotoOrderCard: a card
 * tap runs OrderClickAction, and a delete tap runs SelectOrderAction. All rows share the caller's
 * dialog flag and selected-order state.
 */
package app.photo.order

import nortetia.ixriria.domain.model.PhotoOrder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.orders.ui.PhotoOrderCard
import app.sheets.SheetScreen

// Content of one order list row, looked up by its index.
internal fun OrderItemsContent(
    orders: List<PhotoOrder>,
    showDialog: MutableState<Boolean>,
    selectedOrder: MutableState<PhotoOrder>,
    onOpenSheet: (SheetScreen) -> Unit,
    onCardClicked: (Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    PhotoOrderCard(
        photoOrder = orders[index],
        onCardClicked = OrderClickAction(
            onOpenSheet = onOpenSheet,
            onCardClicked = onCardClicked,
            orders = orders,
            index = index
        ),
        onDeleteClicked = remember(showDialog, selectedOrder) {
            // Keyed on both state holders, so the same delete action is reused across
            // recompositions until either holder is replaced.
            SelectOrderAction(
                showDialog = showDialog,
                selectedOrder = selectedOrder
            )
        },
        composer = currentComposer,
        changed = 0
    )
}
