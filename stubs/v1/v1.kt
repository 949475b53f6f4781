// Stand-in for the minified names of package v1 = androidx.compose.ui.graphics: u_2 = Color's companion
// constants (c Black, d Gray, e LightGray, f White), o0_2 = SolidColor.
@file:JvmName("GraphicsNames")

package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias o0_2 = SolidColor

object u_2 {
    val c = Color.Black
    val d = Color.Gray
    val e = Color.LightGray
    val f = Color.White
}
