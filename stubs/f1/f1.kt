// Stand-in for the minified package f1 = androidx.compose.runtime (Compose runtime 1.2 names seen by the
// decompiled explicit-composer code): g_2 = Composer with its one-letter members, d_2 = Applier,
// p2_2 = Updater.set, y1_2 = SkippableUpdater, h0_2 = the effect functions, x0_2 = MutableState,
// k2_2 = State, h_2 = the composed-modifier entry outline, x_2 = compositionLocalOf, g0_2 =
// ProvidableCompositionLocal. Everything hands on to the real Compose 1.7.6 runtime.
@file:JvmName("ComposeRuntimeNames")
@file:OptIn(InternalComposeApi::class)

package f1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

typealias g_2 = Composer
typealias d_2 = Applier<*>
typealias x0_2<T> = MutableState<T>
typealias g0_2<T> = ProvidableCompositionLocal<T>

fun g_2.y(key: Int): g_2 = startRestartGroup(key)
fun g_2.O(): ScopeUpdateScope? = endRestartGroup()
fun g_2.h(key: Int) = startReplaceableGroup(key)
fun g_2.H() = endReplaceableGroup()
fun g_2.C(): Boolean = skipping
fun g_2.g() = skipToGroupEnd()
fun g_2.N(value: Any?): Boolean = changed(value)
fun g_2.e(value: Boolean): Boolean = changed(value)
fun g_2.j(value: Float): Boolean = changed(value)
fun g_2.l(value: Int): Boolean = changed(value)
fun g_2.i(): Any? = rememberedValue()
fun g_2.A(value: Any?) = updateRememberedValue(value)
fun <T> g_2.o(key: CompositionLocal<T>): T = consume(key)
fun g_2.L(): Applier<*> = applier
fun g_2.B() = startReusableNode()
fun g_2.q(): Boolean = inserting
fun <T> g_2.d(factory: () -> T) = createNode(factory)
fun g_2.u() = useNode()
fun g_2.J() = disableReusing()
fun g_2.I() = endNode()

/** `g_2.a_2.b`: Composer.Companion and its Empty marker. */
val Composer.Companion.a_2: Composer.Companion get() = this
val Composer.Companion.b: Any get() = Empty

fun ScopeUpdateScope.a(block: (g_2, Int) -> Unit) = updateScope(block)

/** State, as an interface Java can name; the states the stubs hand out implement it. */
interface k2_2<T> : State<T>

/** Runs a real composable with the caller's composer, in a restart group of its own. */
@Suppress("UNCHECKED_CAST")
internal fun <T> g_2.runComposable(key: Int, content: @Composable () -> T): T =
    composableLambdaInstance(key, true, content).invoke(this, 1) as T

/** Updater.set: applies [value] to the node being built with [block]. */
object p2_2 {
    @JvmStatic
    fun <T, V> c(composer: Composer, value: V, block: Function2<T, V, Unit>) =
        Updater<T>(composer).set(value, block)
}

/** SkippableUpdater: the composer through which the modifier is set on the node. */
class y1_2<T>(@JvmField val composer: Composer)

/** The effect functions of EffectsKt. */
object h0_2 {
    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun e(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
        composer.runComposable(1036442245) { LaunchedEffect(key1, block) }

    /** SideEffect(effect). */
    @JvmStatic
    fun j(effect: () -> Unit, composer: Composer) =
        composer.runComposable(-1288466761) { SideEffect(effect) }

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun c(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
        composer.runComposable(-1371986847) { DisposableEffect(key1, effect) }
}

/** Start of a composed modifier's factory: checks the receiver and opens its group. */
object h_2 {
    @JvmStatic
    fun b(changed: Int, receiver: Any?, name: String, composer: Composer, key: Int) {
        if (receiver == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        composer.startReplaceableGroup(key)
    }
}

/** compositionLocalOf(defaultFactory). */
object x_2 {
    @JvmStatic
    fun <T> c(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
