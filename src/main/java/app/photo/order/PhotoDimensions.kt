package app.photo.order

import nortetia.ixriria.domain.model.PhotoDimension

/**
 * The five print sizes on offer, each with the view model's base price per piece in KM.
 */
object PhotoDimensions {
    fun all(): List<PhotoDimension> = listOf(
        PhotoDimension("10 x 15", "0.80", 1),
        PhotoDimension("13 x 18", "0.80", 1),
        PhotoDimension("15 x 20", "0.80", 1),
        PhotoDimension("20 x 30", "3.00", 1),
        PhotoDimension("25 x 38", "5.00", 1)
    )
}
