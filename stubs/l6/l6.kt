// Stand-in for the minified name l6.a_2 = coil's CrossfadeTransition(durationMillis, preferExactIntrinsicSize)
// with its $default mask (bit 1 defaults preferExactIntrinsicSize to false).
@file:JvmName("CoilTransitionNames")

package l6

import coil.transition.CrossfadeTransition

fun a_2(durationMillis: Int, mask: Int): CrossfadeTransition = CrossfadeTransition(durationMillis)
