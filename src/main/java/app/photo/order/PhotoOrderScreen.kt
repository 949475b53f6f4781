/*
 * Shows a list of photo orders above a two-button bar, plus a delete confirmation dialog. The
 * screen owns two remembered state holders, the dialog flag and the selected order, and passes
 * them into every list row. A row's delete tap sets both holders, which makes the dialog appear on
 * the next recomposition. Confirming hands the selected order to the caller. Card taps and the two
 * bar buttons go straight to the caller's callbacks.
 */
package app.photo.order

import nortetia.ixriria.domain.model.PhotoOrder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.orders.ui.ActionButton
import app.orders.ui.DeleteConfirmDialog
import app.sheets.SheetScreen
import theme.Dimens

@Composable
fun showPhotoOrders(
    loadedImageList: List<PhotoOrder>,
    openSheet: (SheetScreen) -> Unit,
    onCardClicked: (Int) -> Unit,
    onFinishOrderClicked: () -> Unit,
    onConfirmDeleteClicked: (PhotoOrder) -> Unit,
) {
    // Remembered so the flag survives recomposition; a row's delete action sets it to true.
    val showDeleteDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val selectedOrder: MutableState<PhotoOrder> =
        remember {
            // Starts as a placeholder order so the state is non-null before any row is picked. The
            // dialog only reads it after a delete tap has stored a real order.
            mutableStateOf(
                PhotoOrder(
                    photoUri = ""
                )
            )
        }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
    ) {
        // References that position the list and the button bar relative to each other inside the
        // constraint layout.
        val (buttonsBar, orderList) = createRefs()

        // The list fills the space above the button bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = Dimens.innerPadding)
                .constrainAs(orderList) {
                    top.linkTo(parent.top, margin = 32.dp)
                    // Anchoring the list's bottom to the bar's top keeps the last rows from
                    // sitting under the bar.
                    bottom.linkTo(buttonsBar.top, margin = 32.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                },
            contentPadding = PaddingValues(vertical = Dimens.horizontalPadding)
        ) {
            // A small gap and a divider head the list, before the order rows.
            item { Spacer(modifier = Modifier.height(8.dp)) }
            item { Divider() }
            // One row per loaded order. The content builder reads orders by index, so this count
            // must come from the same list that is passed to it.
            items(
                loadedImageList.size,
                itemContent = OrderItemsContent(
                    orders = loadedImageList,
                    showDialog = showDeleteDialog,
                    selectedOrder = selectedOrder,
                    onOpenSheet = openSheet,
                    onCardClicked = onCardClicked
                )
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(MaterialTheme.colors.primary)
                .constrainAs(buttonsBar) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // An inner constraint layout places the two buttons side by side. Each button takes
            // half the width and links to the other with an 8dp margin.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.innerPadding, vertical = Dimens.verticalPadding)
            ) {
                val (addPhotoButton, finishButton) = createRefs()

                // Opens the menu sheet, not the order sheet that card taps open.
                ActionButton(
                    "Dodaj fotke",
                    Modifier
                        .constrainAs(addPhotoButton) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(finishButton.start, margin = 8.dp)
                        }
                        .fillMaxWidth(0.5f)
                ) { openSheet(SheetScreen.Menu) }

                ActionButton(
                    "Završite",
                    Modifier
                        .constrainAs(finishButton) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(addPhotoButton.end, margin = 8.dp)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth(0.5f)
                ) { onFinishOrderClicked() }
            }
        }
    }

    // Read outside the layout, so changing the flag from a row adds or removes the dialog on the
    // next recomposition.
    if (showDeleteDialog.value) {
        DeleteConfirmDialog(
            onDismiss = { showDeleteDialog.value = false },
            onConfirmDeleteClicked = {
                onConfirmDeleteClicked(
                    selectedOrder.value
                )
            }
        )
    }
}
