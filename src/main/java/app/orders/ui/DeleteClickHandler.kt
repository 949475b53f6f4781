/*
 * Binds one PhotoOrder to a callback, and invoking the handler passes that order to it.
 */
package app.orders.ui

import nortetia.ixriria.domain.model.PhotoOrder

class DeleteClickHandler(val onDeleteClicked: (PhotoOrder) -> Unit, val photoOrder: PhotoOrder) : () -> Unit {
    override fun invoke() {
        onDeleteClicked.invoke(photoOrder)
    }
}
