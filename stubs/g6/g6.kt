// Stand-in for the minified holder g6.a_2 of the insets library: f = derivedWindowInsetsTypeOf(a, b).
@file:JvmName("DerivedInsetsNames")

package g6

import androidx.compose.foundation.layout.union

object a_2 {
    @JvmStatic
    fun f(first: e8.m_2.b_2, second: e8.m_2.b_2): e8.m_2.b_2 = e8.m_2.b_2 { first.insets().union(second.insets()) }
}
