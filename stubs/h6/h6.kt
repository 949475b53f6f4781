// Stand-in for the minified name h6.i_2 = coil 1.4's ImageRequest; a_2 is its Builder with the fields the
// decompiled code sets (c data, o sizeResolver, H/I/J the resolved lifecycle/size resolver/scale, r
// transition) and a() = build(), which hands them to coil's real ImageRequest.Builder.
@file:JvmName("ImageRequestNames")
@file:OptIn(coil.annotation.ExperimentalCoilApi::class)

package h6

import android.content.Context
import androidx.lifecycle.Lifecycle
import coil.request.ImageRequest
import coil.size.SizeResolver
import coil.transition.Transition

object i_2 {
    class a_2(private val context: Context) {
        @JvmField var c: Any? = null
        @JvmField var o: SizeResolver? = null
        @JvmField var H: Lifecycle? = null
        @JvmField var I: SizeResolver? = null
        @JvmField var J: Int = 0
        @JvmField var r: Transition? = null

        fun a(): ImageRequest {
            val builder = ImageRequest.Builder(context).data(c)
            o?.let { builder.size(it) }
            H?.let { builder.lifecycle(it) }
            r?.let { builder.transition(it) }
            return builder.build()
        }
    }
}
