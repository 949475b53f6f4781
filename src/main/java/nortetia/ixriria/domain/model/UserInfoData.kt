/*
 * Immutable holder for a user's name, email, phone, address and city.
 */
package nortetia.ixriria.domain.model

data class UserInfoData(
    val userName: String,
    val userEmail: String,
    val userPhone: String,
    val userAddress: String,
    val userCity: String
)
