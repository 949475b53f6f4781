/*
 * Forwards amount and size to the shared view model's order update, passing size first.
 */
package app.photo.order

import nortetia.ixriria.presentation.view_model.SharedViewModel

class OrderUpdateLambda(
	val sharedViewModel: SharedViewModel
): (Int, String) -> Unit {

	override fun invoke(imageAmount: Int, size: String) {
		sharedViewModel.updateOrderWithNewInfo(size, imageAmount)
	}
}
