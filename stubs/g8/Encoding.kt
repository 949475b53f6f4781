// Stands for transport-api's package: b_2 = Encoding, an event payload's encoding by name.
package g8

data class b_2(val name: String)
