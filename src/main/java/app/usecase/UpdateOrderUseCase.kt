/*
 * Saves an order's size, quantity and price for a row id through the local data source's
 * saveOrderDetails.
 */
package app.usecase

import app.data.PhotoOrderRepository

class UpdateOrderUseCase(val repository: PhotoOrderRepository) {
    suspend operator fun invoke(photoSize: String, photoQuantity: Int, photoPrice: Double, id: Int) =
        repository.localDataSource.saveOrderDetails(photoSize, photoQuantity, photoPrice, id)
}
