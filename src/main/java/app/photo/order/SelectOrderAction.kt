/*
 * Delete-tap callback for a row: it raises the shared dialog flag and stores the tapped order as
 * the one the dialog will confirm.
 */
package app.photo.order

import nortetia.ixriria.domain.model.PhotoOrder
import androidx.compose.runtime.MutableState

internal class SelectOrderAction(
    private val showDialog: MutableState<Boolean>,
    private val selectedOrder: MutableState<PhotoOrder>,
) : (PhotoOrder) -> Unit {
    override fun invoke(order: PhotoOrder) {
        showDialog.value = true
        selectedOrder.value = order
    }
}
