// Stand-in for the minified names of package q0 = androidx.compose.animation.core: c_2 = AnimateAsStateKt
// (a = animateDpAsState and the default spring, b = animateValueAsState), g_2 = AnimationSpec (Float),
// h_2 = the animation's State, y0_2.a_5 = Float.VectorConverter, w0_2 = TwoWayConverter, a0_2 =
// InfiniteRepeatableSpec, b0_2 = InfiniteTransition with its TransitionAnimationState a_2, c0_2 / e0_2 =
// the SideEffect / DisposableEffect bodies of InfiniteTransition.animateValue. All hand on to the real
// animation-core 1.7.6.
@file:JvmName("AnimationCoreNames")

package q0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import f1.runComposable

typealias g_2 = AnimationSpec<Float>
typealias h_2 = State<*>
typealias a0_2<T> = InfiniteRepeatableSpec<T>

/** TwoWayConverter as the decompiled code types it, its vector type V left unbounded. */
class w0_2<T, V>(@JvmField val converter: TwoWayConverter<T, *>)

object y0_2 {
    @JvmField
    val a_5 = w0_2<Float, AnimationVector1D>(Float.VectorConverter)
}

object c_2 {
    /** The default spring of animateFloatAsState. */
    @JvmField
    val a: AnimationSpec<Float> = spring()

    /** animateDpAsState(targetValue.dp, animationSpec); R8 dropped the listener and the flags. */
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>, composer: Composer): State<Dp> =
        composer.runComposable(-1407150062) { animateDpAsState(targetValue.dp, animationSpec) }

    /**
     * animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, finishedListener);
     * set bits 2-4 of [mask] default the last three.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, V> b(
        targetValue: T, typeConverter: w0_2<T, V>, animationSpec: AnimationSpec<T>, visibilityThreshold: T?,
        finishedListener: ((T) -> Unit)?, composer: Composer, changed: Int, mask: Int,
    ): State<T> = composer.runComposable(-846382129) {
        animateValueAsState(
            targetValue, typeConverter.converter as TwoWayConverter<T, AnimationVector>,
            animationSpec = if (mask and 4 != 0) spring(visibilityThreshold = if (mask and 8 != 0) null else visibilityThreshold) else animationSpec,
            visibilityThreshold = if (mask and 8 != 0) null else visibilityThreshold,
            finishedListener = if (mask and 16 != 0) null else finishedListener,
        )
    }
}

/** InfiniteTransition: a_2 is one of its animations, kept in the real transition, which runs it. */
class b0_2(val transition: InfiniteTransition) {
    inner class a_2<T, V>(
        initialValue: T, targetValue: T, typeConverter: w0_2<T, V>, animationSpec: AnimationSpec<T>,
    ) : State<T> {
        internal val state =
            InfiniteTransitionAccess.newState(transition, initialValue, targetValue, typeConverter.converter, animationSpec)
        override val value: T get() = state.value
    }
}

/** SideEffect body: hands new initial/target values and spec to the animation when they changed. */
class c0_2<T, V>(
    private val initialValue: T, private val animation: b0_2.a_2<T, V>, private val targetValue: T,
    private val animationSpec: AnimationSpec<T>,
) : () -> Unit {
    override fun invoke() {
        val state = animation.state
        if (initialValue != InfiniteTransitionAccess.initialValue(state) || targetValue != InfiniteTransitionAccess.targetValue(state)) {
            InfiniteTransitionAccess.updateValues(state, initialValue, targetValue, animationSpec)
        }
    }
}

/** DisposableEffect body: adds the animation to its transition and removes it on dispose. */
class e0_2<T, V>(private val transition: b0_2, private val animation: b0_2.a_2<T, V>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        InfiniteTransitionAccess.add(transition.transition, animation.state)
        return scope.onDispose { InfiniteTransitionAccess.remove(transition.transition, animation.state) }
    }
}
