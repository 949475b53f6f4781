/*
 * Room entity for one ordered photo; a null id lets Room generate the key on insert.
 */
package nortetia.ixriria.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PhotoOrder(
    @PrimaryKey(autoGenerate = true)
    var id: Int?= null,
    var photoUri: String,
    var photoSize: String = "10 x 15",
    var photoPrice: Double = 0.3,
    var photoQuantity: Int = 1
)
