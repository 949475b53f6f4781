/*
 * Only holds a PhotoOrderRepository; it declares no operation of its own.
 */
package app.usecase

import app.data.PhotoOrderRepository

class GetOrderUseCase(val repository: PhotoOrderRepository)
