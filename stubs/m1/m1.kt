// Stand-in for the minified name m1.b_2 = compose runtime's ComposableLambdaImpl as the decompiled
// layouts use it: the modifier materializer of j2.q_2, invoked on the node's SkippableUpdater (f1.y1_2).
@file:JvmName("ComposableLambdaImplNames")

package m1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class b_2(private val materializer: Function3<Any?, Composer, Int, Unit>) {
    /** invoke(updater, composer, changed): sets the materialized modifier on the node being built. */
    fun Q(updater: f1.y1_2<*>, composer: Composer, changed: Int) =
        materializer.invoke(SkippableUpdater<Any?>(updater.composer), composer, changed)
}
