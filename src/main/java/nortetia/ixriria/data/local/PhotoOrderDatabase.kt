/*
 * Room database, schema version 1 with schema export off, storing PhotoOrder rows behind orderDao.
 */
package nortetia.ixriria.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import nortetia.ixriria.domain.model.PhotoOrder

@Database(entities = [PhotoOrder::class], version = 1, exportSchema = false)
abstract class PhotoOrderDatabase : RoomDatabase() {

    abstract val orderDao: OrderDao

}
