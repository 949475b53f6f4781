// Stand-in for the minified names of package c1 = androidx.compose.material (with material-icons):
// e2_2 = IconKt (Icon), m0_2 = Colors (b = error), p4_2 = TextKt (the 16-parameter Text), q0_2 = the
// cached Icons.Filled.Warning vector, s4_2 = Typography (d = h4). Composables run with the caller's composer.
@file:JvmName("MaterialNames")

package c1

import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import f1.runComposable

typealias m0_2 = Colors
typealias s4_2 = Typography

/** Colors.error. */
fun Colors.b(): Color = error

/** Typography.h4. */
val Typography.d: TextStyle get() = h4

object e2_2 {
    /** Icon(imageVector, contentDescription, tint = tint); R8 dropped the modifier and the mask. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, tint: Color, composer: Composer, changed: Int) =
        composer.runComposable(-800853103) { Icon(imageVector, contentDescription, tint = tint) }
}

object p4_2 {
    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style); a set bit i of [mask] gives
     * parameter i its default.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.runComposable(-1064035765) {
        fun given(index: Int) = mask and (1 shl index) == 0
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(4)) fontStyle else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(8)) textDecoration else null,
            textAlign = if (given(9)) textAlign else null,
            lineHeight = if (given(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) textOverflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            onTextLayout = if (given(14) && onTextLayout != null) onTextLayout else ({}),
            style = if (given(15) && style != null) style else LocalTextStyle.current,
        )
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39, the float value in the low 32 bits. */
    private fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    private fun textOverflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

/** The lazily built Icons.Filled.Warning vector, cached here by its first builder. */
object q0_2 {
    @JvmField
    var u: ImageVector? = null
}
