// Stand-in for the minified holder r2.w_2 = ui-text's TextStyle.copy, called with the values R8 kept
// (color, fontWeight, fontStyle, textAlign) and the $default mask of the full parameter list.
@file:JvmName("TextStyleNames")

package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object w_2 {
    /** style.copy(color (bit 0), fontWeight (bit 2), fontStyle (bit 3), textAlign (bit 14)). */
    @JvmStatic
    fun a(style: TextStyle, color: Color, fontWeight: FontWeight?, fontStyle: FontStyle?, textAlign: TextAlign?, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else color,
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            fontStyle = if (mask and 8 != 0) style.fontStyle else fontStyle,
            textAlign = if (mask and 16384 != 0) style.textAlign else (textAlign ?: TextAlign.Unspecified),
        )
}
