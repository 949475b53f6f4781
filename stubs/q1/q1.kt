// Stand-in for the minified names of package q1 = androidx.compose.ui: i_2 = Modifier (a_2.u = its
// companion, w0 = then), a_2.a_3 = Alignment's companion constants (c Center, d Top, g Start,
// h CenterHorizontally), b_2 = Alignment, g_2 = ComposedModifierKt (b = Modifier.composed).
@file:JvmName("UiNames")

package q1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

typealias i_2 = Modifier
typealias b_2 = Alignment

val Modifier.Companion.a_2: Modifier.Companion get() = this
val Modifier.Companion.u: Modifier.Companion get() = this

fun Modifier.w0(other: Modifier): Modifier = then(other)

object a_2 {
    object a_3 {
        @JvmField val c: Alignment = Alignment.Center
        @JvmField val d: Alignment.Vertical = Alignment.Top
        @JvmField val g: Alignment.Horizontal = Alignment.Start
        @JvmField val h: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}

object g_2 {
    /** Modifier.composed(factory), the factory taking the composer as compiled composables do. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
}
