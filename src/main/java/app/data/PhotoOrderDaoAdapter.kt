/*
 * Implements PhotoOrderLocalDataSource by forwarding every call unchanged to a PhotoOrderDao, so
 * callers of the data source never use the DAO directly. findOrderById, getAllOrders and
 * observeOrders are not suspend functions, so they run on the caller's thread, while the writes
 * suspend.
 */
package app.data

import nortetia.ixriria.domain.model.PhotoOrder

import app.database.PhotoOrderDao

import app.datasource.PhotoOrderLocalDataSource

import kotlinx.coroutines.flow.Flow

class PhotoOrderDaoAdapter(
    private val photoDao: PhotoOrderDao,
) : PhotoOrderLocalDataSource {
    override fun findOrderById(id: Int): PhotoOrder? = photoDao.findOrderById(id)

    override suspend fun insertOrder(order: PhotoOrder) = photoDao.insertOrder(order)

    override suspend fun updateOrder(order: PhotoOrder) = photoDao.updateOrder(order)

    override suspend fun deleteOrder(order: PhotoOrder) = photoDao.deleteOrder(order)

    override suspend fun clearOrders() = photoDao.clearOrders()

    /**
     * The Flow comes straight from the DAO, and no dispatcher or mapping is added here.
     */
    override fun observeOrders(): Flow<List<PhotoOrder>> = photoDao.observeOrders()

    override suspend fun saveOrderDetails(
        name: String,
        quantity: Int,
        price: Double,
        status: Int,
    ) = photoDao.saveOrderDetails(name, quantity, price, status)

    override fun getAllOrders(): List<PhotoOrder> = photoDao.getAllOrders()
}
