package nortetia.ixriria.data.local

import androidx.room.RoomDatabase

abstract class PhotoOrderDatabase : RoomDatabase() {

    /**
     * Abstract, so an implementation of the database must supply orderDao.
     */
    abstract val orderDao: OrderDao

}
