// Stand-in for the minified name c3.e_2 = ui-text's TextAlign, built from its Int value.
@file:JvmName("TextAlignNames")

package c3

import androidx.compose.ui.text.style.TextAlign

fun e_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
