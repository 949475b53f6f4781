/*
 * Declares local photo-order storage with the same calls and signatures as PhotoOrderDao, so an
 * implementation can hand each call straight through.
 */
package app.datasource

import kotlinx.coroutines.flow.Flow
import nortetia.ixriria.domain.model.PhotoOrder

interface PhotoOrderLocalDataSource {
    fun findOrderById(id: Int): PhotoOrder?

    suspend fun insertOrder(order: PhotoOrder)

    suspend fun updateOrder(order: PhotoOrder)

    suspend fun deleteOrder(order: PhotoOrder)

    suspend fun clearOrders()

    fun observeOrders(): Flow<List<PhotoOrder>>

    suspend fun saveOrderDetails(name: String, quantity: Int, price: Double, status: Int)

    fun getAllOrders(): List<PhotoOrder>
}
