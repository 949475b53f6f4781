/*
 * Bundles the seven order use cases into one object, so callers take a single dependency.
 */
package app.usecase

class PhotoOrderUseCases(
    val addPhotoOrder: InsertOrderUseCase,
    val getPhotoOrders: GetOrdersUseCase,
    val getPhotoOrder: GetOrderUseCase,
    val updatePhotoOrder: UpdateOrderUseCase,
    val deletePhotoOrder: DeleteOrderUseCase,
    val deleteAllPhotoOrders: ClearOrdersUseCase,
    val countPhotoOrders: GetOrderCountUseCase,
)
