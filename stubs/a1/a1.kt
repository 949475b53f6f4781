// Stand-in for the minified name a1.o0_2 = foundation's KeyboardOptions constructor, called with the
// keyboard type as its Int value and the $default mask of the other options.
@file:JvmName("KeyboardOptionsNames")

package a1

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType = KeyboardType(keyboardType)); bit 2 of the mask defaults the type. */
fun o0_2(keyboardType: Int, mask: Int): KeyboardOptions =
    if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType))

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}
