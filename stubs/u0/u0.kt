// Stand-in for the minified names of package u0 = androidx.compose.foundation.layout that Kotlin can call:
// i1_2 = SizeKt (f fillMaxSize, g fillMaxWidth, i height), c_2 = Arrangement (c End, d Top, f Center),
// r0_2 = the offset modifier. The @PublishedApi ones (e_2, l_2, z0_2) are the Java files beside this one.
@file:JvmName("FoundationLayoutNames")

package u0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object i1_2 {
    /** Modifier.fillMaxSize(); R8 dropped the constant fraction 1f. */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun g(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height(height.dp). */
    @JvmStatic
    fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

object c_2 {
    @JvmField val c: Arrangement.Horizontal = Arrangement.End
    @JvmField val d: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** The offset modifier of Modifier.offset(x, y), from its x and y in dp. */
fun r0_2(x: Int, y: Float): Modifier = Modifier.offset(x.dp, y.dp)
