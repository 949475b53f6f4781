/*
 * Value holder pairing dimension and price text with a quantity.
 */
package nortetia.ixriria.domain.model

data class PhotoDimension(
    val dimensions: String,
    val price: String,
    val quantity: Int
)
