// Stand-in for the minified package f1 = androidx.compose.runtime (Compose runtime 1.2 names seen by the
// decompiled explicit-composer code): p2_2 = Updater.set, y1_2 = SkippableUpdater, h0_2 = the effect
// functions, h_2 = the composed-modifier entry outline. Everything hands on to the real
// Compose 1.7.6 runtime.
@file:JvmName("ComposeRuntimeNames")

package f1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

/** Runs a real composable with the caller's composer, in a restart group of its own. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.runComposable(key: Int, content: @Composable () -> T): T =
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
