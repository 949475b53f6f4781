/*
 * A click callback with no arguments: it opens the order sheet, then passes on the id of the order
 * at its fixed list index.
 */
package app.photo.order

import nortetia.ixriria.domain.model.PhotoOrder
import app.sheets.SheetScreen

internal class OrderClickAction(
    private val onOpenSheet: (SheetScreen) -> Unit,
    private val onCardClicked: (Int) -> Unit,
    private val orders: List<PhotoOrder>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onOpenSheet(SheetScreen.Order)
        onCardClicked(orders[index].id!!)
    }
}
