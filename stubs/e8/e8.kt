// Stand-in for the minified names of package e8 = accompanist-insets, which is not served; each insets
// type hands on to foundation's window insets: o_2.a_5 = LocalWindowInsets, m_2 = WindowInsets
// (b = ime, a = navigationBars), m_2.b_2 = WindowInsets.Type.
@file:JvmName("InsetsNames")

package e8

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

class m_2 {
    fun a(): b_2 = navigationBars
    fun b(): b_2 = ime

    /** One insets type: the foundation insets it reads. */
    class b_2(val insets: @Composable () -> WindowInsets)

    private companion object {
        val navigationBars = b_2 { WindowInsets.navigationBars }
        val ime = b_2 { WindowInsets.ime }
    }
}

object o_2 {
    @JvmField
    val a_5 = staticCompositionLocalOf { m_2() }
}
