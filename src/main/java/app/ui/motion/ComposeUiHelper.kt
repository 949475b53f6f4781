package app.ui.motion

import androidx.compose.ui.platform.r_2

import androidx.compose.runtime.Composer

import f1.h0_2

import androidx.compose.runtime.State

import rc.t

import g9.b_2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import p9.yb_2

import p9.zb_2

import q0.a0_2

import q0.b0_2

import q0.c0_2

import q0.e0_2

import q0.w0_2

import q0.y0_2

import rc.o0_2

import rc.q0_2

import rc.t_2

import rc.w1_2

import rc.x1_2

import u9.l1_2

import z1.c_2

object ComposeUiHelper : l1_2 {
    lateinit var animationHolder: c_2

    // Android framework attribute resource ids
    val themeAttrIds =
        intArrayOf(16843036, 16843156, 16843157, 16843158, 16843532, 16843533)

    val secondaryAttrIds =
        intArrayOf(16842960, 16843161)

    val tertiaryAttrIds =
        intArrayOf(16843161, 16843849, 16843850, 16843851)

    /**
     * Animates a float from 0 to [targetValue] with the given [spec].
     */
    @JvmStatic
    fun b0_2.animateFloat(
        targetValue: Float,
        spec: a0_2<Float>,
        composer: Composer,
    ): State<Float> {
        composer.startReplaceableGroup(1399864148)
        // The start value is fixed at 0f; only the target comes from the caller.
        val state = animateValue(0f, targetValue, y0_2.a_5, spec, composer)
        composer.endReplaceableGroup()
        return state
    }

    @JvmStatic
    fun <T, V> b0_2.animateValue(
        initialValue: T,
        targetValue: T,
        typeConverter: w0_2<T, V>,
        animationSpec: a0_2<T>,
        composer: Composer,
    ): State<T> {
        // The two startReplaceableGroup calls here are matched by the two endReplaceableGroup calls
        // below; the inner pair wraps only the remembered lookup.
        composer.startReplaceableGroup(1847699412)
        composer.startReplaceableGroup(-3687241)
        // The animation state is created once and remembered in the composition
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = this.a_2(initialValue, targetValue, typeConverter, animationSpec)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val animatedValue = remembered as b0_2.a_2<T, V>
        h0_2.j(c0_2(initialValue, animatedValue, targetValue, animationSpec), composer)
        h0_2.c(animatedValue, e0_2(this, animatedValue), composer)
        composer.endReplaceableGroup()
        return animatedValue
    }

    override fun a(): Any? = (yb_2.v.u.a() as zb_2).a()

    /**
     * Registers a handle that is disposed on completion of the coroutine, runs [block] in it and
     * returns the block's result, or [COROUTINE_SUSPENDED] if it suspended.
     */
    @JvmStatic
    fun runInScope(
        coroutineToken: x1_2,
        block: (x1_2, x1_2) -> Any?,
    ): Any? {
        val handle: o0_2 = r_2.r(coroutineToken.w.t()).q0(coroutineToken.x, coroutineToken, coroutineToken.v)
        coroutineToken.L(q0_2(handle, 0))
        // A throw from block becomes a t_2 result instead of propagating, so it takes the same
        // path as a normal return.
        var result: Any? =
            try {
                block(coroutineToken, coroutineToken)
            } catch (e: Throwable) {
                t_2(e)
            }
        var returned: Any? = COROUTINE_SUSPENDED
        // When block suspended, COROUTINE_SUSPENDED is returned as is.
        if (result !== returned) {
            val state = coroutineToken.e0(result)
            // When e0 returns b_2.x, COROUTINE_SUSPENDED is returned instead of the result.
            if (state !== b_2.x) {
                if (state is t_2) {
                    val cause = state.a
                    // Rethrown unless it is a w1_2 whose u is this token; then block's own
                    // exception is thrown if it threw, otherwise its normal result is returned.
                    if (cause !is w1_2 || cause.u !== coroutineToken) {
                        throw cause
                    }
                    if (result is t_2) {
                        throw result.a
                    }
                } else {
                    // Any state other than t_2 is unwrapped with b_2.e before being returned.
                    result = b_2.e(state)
                }
                returned = result
            }
        }
        return returned
    }
}
