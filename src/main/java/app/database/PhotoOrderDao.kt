/*
 * Room data access for PhotoOrder rows: lookup by id, insert, update, delete, a wipe of the table,
 * and reads of every row, either once or as a Flow.
 */
package app.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nortetia.ixriria.domain.model.PhotoOrder

@Dao
interface PhotoOrderDao {
    /**
     * Not suspending, so it runs on the caller's thread; null when no row has this id.
     */
    @Query("SELECT * FROM PhotoOrder WHERE id = :id")
    fun findOrderById(id: Int): PhotoOrder?

    @Insert
    suspend fun insertOrder(order: PhotoOrder)

    @Update
    suspend fun updateOrder(order: PhotoOrder)

    @Delete
    suspend fun deleteOrder(order: PhotoOrder)

    @Query("DELETE FROM PhotoOrder")
    suspend fun clearOrders()

    /**
     * Room emits the whole list again each time the PhotoOrder table changes.
     */
    @Query("SELECT * FROM PhotoOrder")
    fun observeOrders(): Flow<List<PhotoOrder>>

    // name is the photo size and status the row id, as PhotoOrderDaoAdapter hands them on.
    @Query("UPDATE PhotoOrder SET photoSize = :name, photoQuantity = :quantity, photoPrice = :price WHERE id = :status")
    suspend fun saveOrderDetails(name: String, quantity: Int, price: Double, status: Int)

    /**
     * A one-shot, blocking read of the rows observeOrders streams.
     */
    @Query("SELECT * FROM PhotoOrder")
    fun getAllOrders(): List<PhotoOrder>
}
