// Stand-in for the minified names of package d3 = androidx.compose.ui.unit: b_2 = Density,
// j_2 = LayoutDirection, d_2 = Dp (u = its value).
@file:JvmName("UnitNames")

package d3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

typealias b_2 = Density
typealias j_2 = LayoutDirection
typealias d_2 = Dp

val Dp.u: Float get() = value
