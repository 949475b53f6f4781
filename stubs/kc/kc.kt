// Stand-in for the minified holder kc.b_2 = kotlin.math: f = roundToLong.
@file:JvmName("MathNames")

package kc

import kotlin.math.roundToLong

object b_2 {
    @JvmStatic
    fun f(value: Double): Long = value.roundToLong()
}
