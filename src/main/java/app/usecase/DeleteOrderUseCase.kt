/*
 * Only holds a PhotoOrderRepository; it declares no operation of its own.
 */
package app.usecase

import app.data.PhotoOrderRepository

class DeleteOrderUseCase(val repository: PhotoOrderRepository)
